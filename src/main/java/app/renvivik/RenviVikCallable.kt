package app.renvivik

import io.reactivex.Single
import java.util.concurrent.Callable
import launcher.LauncherBody
import network.FetchCallable

class RenviVikCallable(
    private val owner: RenviVikSource,
    private val force: Boolean
): Callable<LauncherBody?> {
    override fun call(): LauncherBody? {
        if (owner.renviVikCache == null || force) {
            // Runs only when nothing is cached or force is set; the blocking get makes this call
            // as slow as the server request.
            owner.renviVikCache = Single
                .fromCallable(FetchCallable(owner.serverRepository, owner.url))
                .blockingGet()!!
                .response
        }
        return owner.renviVikCache
    }

}
