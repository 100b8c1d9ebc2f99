/*
 * Holds the shared rewarded-video state and registers one Appodeal listener that completes
 * whichever load or show callback is pending. Each handler that acts invokes the stored callback
 * and then sets it to null, which lets AppodealRewardLoader accept the next request. Registration
 * runs in init, so it happens on first access to this object.
 */
package app.ads.state

import com.appodeal.ads.Appodeal
import com.appodeal.ads.RewardedVideoCallbacks
import messages.ErrorMessage
import messages.ResultMessage

object RewardState {

    /**
     * Non-null while a show started by AppodealRewardLoader awaits its result.
     */
    var rewardShowCallback: ((ResultMessage) -> Unit)? = null
    /**
     * Non-null while a cache request awaits a loaded or failed event.
     */
    var rewardLoadCallback: ((ErrorMessage) -> Unit)? = null
    var rewardEnabled: Boolean = false

    init {
        Appodeal.setRewardedVideoCallbacks(object : RewardedVideoCallbacks {
            override fun onRewardedVideoClosed(finished: Boolean) {
                // Closing before the video finishes reports an error, so the caller gets no reward.
                rewardShowCallback?.invoke(if (finished) ResultMessage.empty else ResultMessage.of("Reward video closed early"))
                rewardShowCallback = null
            }

            override fun onRewardedVideoFailedToLoad() {
                rewardLoadCallback?.invoke(ErrorMessage.of("Reward video failed to load"))
                rewardLoadCallback = null
            }

            override fun onRewardedVideoLoaded(isPrecache: Boolean) {
                // An empty message tells the loader's callback that loading succeeded.
                rewardLoadCallback?.invoke(ErrorMessage.empty)
                rewardLoadCallback = null
            }

            override fun onRewardedVideoShowFailed() {
                rewardShowCallback?.invoke(ResultMessage.of("Reward video show failed"))
                rewardShowCallback = null
            }

            override fun onRewardedVideoFinished(amount: Double, name: String?) {

            }

            override fun onRewardedVideoExpired() {}
            override fun onRewardedVideoClicked() {}
            override fun onRewardedVideoShown() {}
        })
    }
}
