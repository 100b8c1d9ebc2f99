/*
 * Fallback reward API that reports failure at once: both methods call their callback synchronously
 * with an error result, so no ad ever loads or shows.
 */
package app.rewardads

import android.app.Activity

/**
 * A rewarded ad API that returns an error result
 */
class StubRewardAdApi : RewardAdApi {
    override fun loadAd(activity: Activity,
                        loadedCallback: (result: AdLoadResult) -> Unit) {
        loadedCallback(AdLoadResult(Exception("Ad api not implemented!")))
    }

    override fun showRewardAd(activity: Activity,
                              rewardCallback: (result: RewardResult) -> Unit) {
        rewardCallback(RewardResult(Exception("Ad api not implemented!")))
    }
}
