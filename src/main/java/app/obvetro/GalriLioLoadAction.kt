package app.obvetro

import app.tutorial.data.RepositoryProvider
import io.reactivex.Completable
import io.reactivex.functions.Action
import launcher.LauncherBody

class GalriLioLoadAction(
    private val renviVik: LauncherBody
): Action {
    override fun run() {
        // The URL must be set before the fetch; the non-null assertion throws if the launcher data
        // has none.
        RepositoryProvider.pictureId = renviVik.galriLioContentUrl

        // Blocks the calling thread until the content is fetched with force set.
        Completable.fromSingle(
            RepositoryProvider
                .galriLioRepository
                .fetchGalriLio(RepositoryProvider.pictureId!!, true)
        ).blockingAwait()
    }
}
