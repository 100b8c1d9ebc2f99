/*
 * Routes the reward-availability check and interstitial display by the chosen provider, and both
 * return false while the provider is UNKNOWN, its default.
 */
package app.ads.appodeal

import android.app.Activity
import app.ads.state.AdFlags
import com.appodeal.ads.Appodeal

object AppodealAds {

    var provider: AdProvider = AdProvider.UNKNOWN

    fun isRewardAvailable(): Boolean =
        when (provider) {
            AdProvider.APPODEAL -> AdFlags.rewardedEnabled
            AdProvider.UNKNOWN -> false
        }

    fun showInterstitial(activity: Activity): Boolean =
        when (provider) {
            AdProvider.APPODEAL ->
                if (AdFlags.adsEnabled)
                    // Passes on the Boolean that Appodeal.show itself returns.
                    Appodeal.show(activity, Appodeal.INTERSTITIAL)
                else false

            AdProvider.UNKNOWN ->  false
        }
}
