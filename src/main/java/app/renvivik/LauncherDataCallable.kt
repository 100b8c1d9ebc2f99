/*
 * Returns the cached launcher data, first fetching it with a blocking call when the cache is empty
 * or force is set. A null fetch result throws.
 */
package app.renvivik

import io.reactivex.Single
import java.util.concurrent.Callable
import launcher.LauncherBody
import network.FetchCallable

class LauncherDataCallable(
    private val owner: LauncherDataSource,
    private val force: Boolean
): Callable<LauncherBody?> {
    override fun call(): LauncherBody? {
        if (owner.launcherDataCache == null || force) {
            owner.launcherDataCache = Single
                .fromCallable(FetchCallable(owner.serverRepository, owner.url))
                .blockingGet()!!
                .response
        }
        return owner.launcherDataCache
    }

}
