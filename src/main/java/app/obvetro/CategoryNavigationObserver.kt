/*
 * On each Unit event, starts a launcher-data check through the activity's view model and swaps
 * this fragment for the categories screen. The check runs on the io scheduler, using steps built
 * from the view model, and delivers its result on the main thread. Its subscription is kept in the
 * view model's disposables.
 */
package app.obvetro

import android.os.Bundle
import androidx.lifecycle.Observer
import app.tutorial.ui.CategoriesFragment
import com.solretia.qwer.MainActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.launcher.LauncherDataChangeCheck
import app.launcher2.DebugExceptionConsumer
import app.launcher2.DelayBackoffConsumer
import app.launcher2.RestartDelayMapper
import app.launcher2.RestartSignalConsumer
import app.launcher2.RetryErrorMapper

class CategoryNavigationObserver(
    private val owner: MainFragment
): Observer<Unit> {
    override fun onChanged(value: Unit) {
        (owner.activity as? MainActivity)?.let { activity ->
            val mainViewModel = activity.mainViewModel
            mainViewModel.disposables.add(
                Single.fromCallable(LauncherDataChangeCheck)
                    .doOnSuccess(DelayBackoffConsumer(mainViewModel))
                    .flatMap(RestartDelayMapper(mainViewModel))
                    .retryWhen(RetryErrorMapper(mainViewModel))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RestartSignalConsumer(mainViewModel), DebugExceptionConsumer.instance)
            )
        }

        // owner.id is the container this fragment sits in, so replace puts CategoriesFragment in
        // its place. A detached fragment makes the null-safe chain do nothing, and
        // commitAllowingStateLoss lets the commit run even after state was saved.
        owner.activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            ?.replace(owner.id, CategoriesFragment().also {
                val args = Bundle()
                // The first category is shown after consent.
                args.putInt("category_number", CategoriesFragment.defaultCategory)
                it.arguments = args
            })
            ?.commitAllowingStateLoss()
    }
}
