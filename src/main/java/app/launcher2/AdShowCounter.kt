/*
 * Counts interstitial attempts in shared preferences and shows an ad on every Nth attempt, with
 * separate counters for the first-show and regular paths. prefs must be assigned before either
 * method runs.
 */
package app.launcher2

import android.app.Activity
import android.content.SharedPreferences
import app.ads.appodeal.AppodealAds
import launcher.LauncherBody
import kotlin.math.max

object AdShowCounter {
    lateinit var prefs: SharedPreferences

    /*
    first-show and try-show
     */
    fun countFirstTryAndShow(launcher: LauncherBody, activity: Activity) {
        // Clamping to 1 keeps the modulo from dividing by zero when the frequency is 0 or
        // negative.
        val frequency = max(1, launcher.interstitialFrequencyFirstShow)
        val frequencyCounter = prefs.getInt("FIRST_TRY_SHOW", 0)

        var newFrequencyCounter = (frequencyCounter + 1)
        var showed = false
        // Example: frequency 3 and a stored 2 give 3, which triggers a show; if the ad fails, 2 is
        // stored so the next call tries again.
        if (newFrequencyCounter % frequency == 0) {
            showed = AppodealAds.showInterstitial(activity)

            if (showed.not()) {
                // do not count
                newFrequencyCounter--
            }
        }

        prefs.edit()
            .putInt("FIRST_TRY_SHOW", newFrequencyCounter)
            .putBoolean("FIRST_SHOWED", showed)
            .apply()
    }

    fun countTryAndShow(launcher: LauncherBody, activity: Activity) {
        val frequency = max(1, launcher.interstitialFrequency)
        val frequencyCounter = prefs.getInt("TRY_SHOW", 0)

        var newFrequencyCounter = (frequencyCounter + 1)
        if (newFrequencyCounter % frequency == 0) {
            val showed = AppodealAds.showInterstitial(activity)

            if (showed.not()) {
                // do not count
                newFrequencyCounter--
            }
        }

        prefs.edit()
            .putInt("TRY_SHOW", newFrequencyCounter)
            .apply()
    }
}
