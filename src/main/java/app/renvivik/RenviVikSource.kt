package app.renvivik

import io.reactivex.Single
import launcher.LauncherBody
import launcher.LauncherBodyType
import loader.LauncherDataLoader
import server.ServerRepository

class RenviVikSource(
    val url: String,
    val serverRepository: ServerRepository<LauncherBodyType>
): LauncherDataLoader {
    /**
     * Volatile because the cache is written from whichever thread runs the callable and read from
     * others.
     */
    @Volatile
    var renviVikCache: LauncherBody? = null

    override fun fetchRenviVik(force: Boolean): Single<LauncherBody> {
        // Deferred: nothing is fetched until the Single is subscribed, and every subscription
        // re-runs the cache check.
        return Single.fromCallable(RenviVikCallable(this, force))
    }
}
