package app.obvetro

import guide.LauncherSettings
import io.reactivex.functions.Action
import launcher.LauncherBody

class RenviVikSaveAction(
    private val renviVik: LauncherBody
): Action {
    override fun run() {
        // Stores the URL collection as its string form, not as separate entries.
        LauncherSettings.guideContentUrls = renviVik.guideContentUrls.toString()
        LauncherSettings.guideSettingsUrl = renviVik.guideSettingsUrl
    }

}
