/*
 * Stores the how-to URL in RepositoryProvider, then blocks until the forced fetch finishes, so it
 * must run off the main thread. Fetch errors are rethrown.
 */
package app.obvetro

import app.tutorial.data.RepositoryProvider
import io.reactivex.Completable
import io.reactivex.functions.Action
import launcher.LauncherBody

class HowToLoadAction(
    private val launcherData: LauncherBody
): Action {
    override fun run() {
        RepositoryProvider.howToContentUrl = launcherData.howToContentUrl

        Completable.fromSingle(
            RepositoryProvider
                .howToRepository
                .fetchHowTo(RepositoryProvider.howToContentUrl!!, true)
        ).blockingAwait()
    }
}
