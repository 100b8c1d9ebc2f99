/*
 * Adapts Appodeal rewarded video to RewardAdApi, turning the SDK's message objects into
 * AdLoadResult and RewardResult for callers. Each method parks its wrapped callback in
 * RewardState, whose SDK listener later fires it and clears the slot. This allows only one pending
 * load and one pending show at a time.
 */
package app.ads.appodeal

import android.app.Activity
import app.ads.state.RewardState
import app.rewardads.AdLoadResult
import app.rewardads.RewardAdApi
import app.rewardads.RewardResult
import com.appodeal.ads.Appodeal
import messages.ErrorMessage
import messages.ResultMessage

class AppodealRewardLoader : RewardAdApi {

    override fun loadAd(activity: Activity, loadedCallback: (AdLoadResult) -> Unit) {
        // An empty ErrorMessage means success; any other becomes an error, with fallback text when
        // its message is null.
        val callback: (ErrorMessage) -> Unit = {
            val result = if (it.isEmpty) {
                AdLoadResult.success
            } else {
                AdLoadResult.error(it.message ?: "UNKNOWN APPODEAL ERROR")
            }

            loadedCallback.invoke(result)
        }

        // A pending load makes a second request fail at once rather than replace the stored
        // callback.
        if (RewardState.rewardLoadCallback != null) {
            callback(ErrorMessage.of("Reward already loading"))
        } else if (!RewardState.rewardEnabled) {
            callback(ErrorMessage.of("Reward disabled"))
        } else if (RewardState.rewardEnabled && Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
            callback(ErrorMessage.empty)
        } else {
            // Stored before cache is called, so the listener in RewardState finds it even if the
            // SDK answers during the call.
            RewardState.rewardLoadCallback = callback
            Appodeal.cache(activity, Appodeal.REWARDED_VIDEO)
        }
    }

    override fun showRewardAd(activity: Activity, rewardCallback: (RewardResult) -> Unit) {
        val callback: (ResultMessage) -> Unit = {
            val result = if (it.isEmpty) {
                RewardResult.success
            } else {
                RewardResult.error(it.message ?: "UNKNOWN APPODEAL ERROR")
            }

            rewardCallback.invoke(result)
        }

        if (RewardState.rewardShowCallback != null) {
            callback(ResultMessage.of("Reward aldeady showing"))
        } else if (!RewardState.rewardEnabled) {
            callback(ResultMessage.of("Reward disabled"))
        } else if (RewardState.rewardEnabled && Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
            // Stored before show so the close or failure handlers in RewardState can complete it.
            RewardState.rewardShowCallback = callback
            // When show returns false, the stored callback gets an error and the slot is cleared
            // here, so later shows are not blocked.
            if (!Appodeal.show(activity, Appodeal.REWARDED_VIDEO)) {
                RewardState.rewardShowCallback?.invoke(ResultMessage.of("Reward show error"))
                RewardState.rewardShowCallback = null
            }
        } else {
            // Nothing is cached, so show is never attempted.
            callback(ResultMessage.of("Reward not loaded"))
        }
    }
}
