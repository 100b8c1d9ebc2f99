package app.launcher

import launcher.LauncherBody
import java.util.concurrent.Callable

object RenviVikLoader : Callable<LauncherBody> {
    override fun call(): LauncherBody {
        LauncherState.renviVik = LauncherState.launcherRepository.loadRenviVik(true).blockingGet()
        // Set after renviVik, so a reader that sees true finds it assigned.
        LauncherState.dataLoaded = true
        return LauncherState.renviVik
    }
}
