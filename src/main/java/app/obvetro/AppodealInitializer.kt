/*
 * Initializes the Appodeal SDK when a consent result arrives, using the ad formats that the
 * launcher data enables. Nothing happens without an app key. AdFlags.adsEnabled is shared state,
 * so only a call that finds it false does the setup, and later consent results change nothing.
 */
package app.obvetro

import app.ads.appodeal.AdProvider
import app.ads.appodeal.AppodealAds
import app.ads.state.AdFlags
import app.ads.state.RewardState
import android.app.Activity
import com.appodeal.ads.Appodeal
import app.consent.AppodealConsentData
import io.reactivex.functions.Consumer
import launcher.LauncherBody

class AppodealInitializer(
    private val owner: MainViewModel,
    private val activity: Activity,
    private val launcherData: LauncherBody,
    private val appKey: String?
): Consumer<AppodealConsentData?> {
    override fun accept(consentData: AppodealConsentData?) {
        val bannerEnabled = launcherData.bannerEnabled
        val interstitialEnabled = launcherData.interstitialEnabled
        val rewardEnabled = launcherData.rewardEnabled

        appKey?.let { key ->
            AppodealAds.provider = AdProvider.APPODEAL

            if (!AdFlags.adsEnabled) {
                AdFlags.adsEnabled = true
                AdFlags.bannerEnabled = bannerEnabled
                AdFlags.interstitialEnabled = interstitialEnabled

                Appodeal.setAutoCache(Appodeal.REWARDED_VIDEO, false)
                Appodeal.muteVideosIfCallsMuted(true)

                // Bitmask of the enabled formats: banner and reward on with interstitial off gives
                // BANNER or REWARDED_VIDEO, and all three off gives 0.
                val adTypes = (if (bannerEnabled) Appodeal.BANNER else 0) or
                        (if (interstitialEnabled) Appodeal.INTERSTITIAL else 0) or
                        (if (rewardEnabled) Appodeal.REWARDED_VIDEO else 0)

                // With no consent data or no consent object inside it, initialization still runs,
                // with false passed in.
                consentData?.consent?.let { consent ->
                    Appodeal.initialize(activity, key, adTypes, consent)
                } ?: Appodeal.initialize(activity, key, adTypes, false)

                RewardState.rewardEnabled = rewardEnabled
                AdFlags.rewardedEnabled = true
            }
        }
    }

}
