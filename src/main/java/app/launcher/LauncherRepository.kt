/*
 * Loads launcher data as a Single; LauncherDataChangeCheck passes force as true.
 */
package app.launcher

import io.reactivex.Single
import launcher.LauncherBody

interface LauncherRepository{
    fun loadLauncherData(force: Boolean): Single<LauncherBody>
}
