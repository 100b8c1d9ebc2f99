/*
 * Blocks on a forced launcher data reload and reports whether the result differs from the cached
 * launcherData.
 */
package app.launcher

import android.util.Log
import java.util.concurrent.Callable

object LauncherDataChangeCheck : Callable<Boolean> {
    override fun call(): Boolean {
        Log.e("MY", "check isNewDataReady...")
        return LauncherState.launcherRepository.loadLauncherData(true).blockingGet() != LauncherState.launcherData
    }
}
