package app.obvetro

import ads.AdManager
import io.reactivex.functions.Action
import launcher.LauncherBody

class RenviVikSaveAction(
    private val renviVik: LauncherBody
): Action {
    override fun run() {
        // Stores the URL collection as its string form, not as separate entries.
        AdManager.contentSource = renviVik.guideContentUrls.toString()
        AdManager.settingsSource = renviVik.guideSettingsUrl
    }

}
