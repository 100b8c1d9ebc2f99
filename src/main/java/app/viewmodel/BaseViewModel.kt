package app.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * A view model whose subscriptions end when it is cleared.
 */
open class BaseViewModel : ViewModel() {
    val disposables = CompositeDisposable()

    open fun clear() {
        disposables.clear()
    }

    override fun onCleared() {
        super.onCleared()
        // Goes through clear() so that a subclass's override also runs when the model is cleared.
        clear()
    }
}
