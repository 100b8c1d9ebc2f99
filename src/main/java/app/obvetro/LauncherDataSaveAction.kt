/*
 * Copies the guide content and settings URLs into AdManager's shared fields, using the string form
 * of guideContentUrls for the content value.
 */
package app.obvetro

import ads.AdManager
import io.reactivex.functions.Action
import launcher.LauncherBody

class LauncherDataSaveAction(
    private val launcherData: LauncherBody
): Action {
    override fun run() {
        AdManager.contentSource = launcherData.guideContentUrls.toString()
        AdManager.settingsSource = launcherData.guideSettingsUrl
    }

}
