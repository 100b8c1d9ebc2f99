package app.obvetro

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.launcher.LauncherDataLoader
import app.viewmodel.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * Loads the launcher data, then runs the start flow (StartFlowFunction); loadCompleted fires when
 * everything is done.
 */
class MainViewModel : BaseViewModel() {
    val loadCompleted = MutableLiveData<Unit>()
    val error = MutableLiveData<Throwable>()
    val networkError = MutableLiveData<IOException>()

    /**
     * An IO error at any depth of causes is a network error; anything else is shown as it is.
     */
    fun handleError(t: Throwable) {
        // Walks the cause chain. E.g. a RuntimeException wrapping an IOException counts as a
        // network error.
        val ioException = generateSequence(t) { it.cause }.filterIsInstance<IOException>().firstOrNull()
        // postValue lets any thread report. The value reaches observers on the main thread.
        if (ioException != null) networkError.postValue(ioException) else error.postValue(t)
    }

    fun load(activity: Activity) {
        // doOnError comes before retryWhen, so every failed attempt is reported, even one that is
        // then retried. The start flow is built on the main thread.
        disposables.add(
            Single.fromCallable(LauncherDataLoader)
                .doOnError(ErrorForwardConsumer(this))
                .subscribeOn(Schedulers.io())
                .retryWhen(FlowableTransformAdapter(RetryPolicy.retryHandler))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(StartFlowFunction(this, activity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelNotifyAction(this), ErrorReportConsumer(this))
        )
    }
}
