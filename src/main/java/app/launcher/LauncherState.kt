package app.launcher

import common.BaseState
import launcher.LauncherBody

object LauncherState : BaseState(){
    lateinit var launcherRepository: LauncherRepository
    /**
     * Reading this before RenviVikLoader assigns it throws, so check dataLoaded first.
     */
    @Volatile lateinit var renviVik: LauncherBody
    @Volatile var dataLoaded = false
}
