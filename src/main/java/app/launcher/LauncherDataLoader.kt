/*
 * Loads the launcher data on the calling thread by blocking on the repository, passing true, then
 * stores it in LauncherState and returns it.
 */
package app.launcher

import launcher.LauncherBody
import java.util.concurrent.Callable

object LauncherDataLoader : Callable<LauncherBody> {
    override fun call(): LauncherBody {
        LauncherState.launcherData = LauncherState.launcherRepository.loadLauncherData(true).blockingGet()
        // Set only after the data is stored; if the load throws, the flag and the stored data are
        // left as they were.
        LauncherState.dataLoaded = true
        return LauncherState.launcherData
    }
}
