/*
 * Keeps one launcher response in a volatile cache shared by all calls. The fetch-or-reuse decision
 * waits until the returned Single is subscribed.
 */
package app.renvivik

import io.reactivex.Single
import launcher.LauncherBody
import launcher.LauncherBodyType
import app.launcher.LauncherRepository
import network.ServerFetcher

class LauncherDataSource(
    val url: String,
    val serverRepository: ServerFetcher<LauncherBodyType>
): LauncherRepository {
    @Volatile
    var launcherDataCache: LauncherBody? = null

    override fun loadLauncherData(force: Boolean): Single<LauncherBody> {
        return Single.fromCallable(LauncherDataCallable(this, force))
    }
}
