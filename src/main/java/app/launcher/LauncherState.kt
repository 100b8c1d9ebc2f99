/*
 * Shared launcher repository, plus volatile cached data and a loaded flag that other threads read.
 */
package app.launcher

import common.BaseState
import launcher.LauncherBody

object LauncherState : BaseState(){
    lateinit var launcherRepository: LauncherRepository
    @Volatile lateinit var launcherData: LauncherBody
    @Volatile var dataLoaded = false
}
