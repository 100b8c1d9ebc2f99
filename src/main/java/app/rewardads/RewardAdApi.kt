package app.rewardads

import android.app.Activity

/**
 * A rewarded ad API that can load and show a rewarded ad.
 */
interface RewardAdApi {
    /**
     * Loads an ad
     *
     * @param activity the activity from which to load the ad
     * @param loadedCallback the callback to notify about ad load result
     */
    fun loadAd(activity: Activity,
               loadedCallback: (result: AdLoadResult) -> Unit)

    /**
     * Shows a rewarded ad, and provides a user reward callback.
     *
     * @param activity the activity from which to show the ad
     * @param rewardCallback the callback to notify about user reward
     */
    fun showRewardAd(activity: Activity,
                     rewardCallback: (result: RewardResult) -> Unit)
}
