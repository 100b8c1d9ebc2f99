package app.rewardads

import android.app.Activity
import android.app.AlertDialog
import com.horrorice.drawmeat.R

/**
 * A manager that stores a rewarded ad API.
 *
 * @property rewardApi the rewarded ad API
 */
class RewardAdManager(val rewardApi: RewardAdApi) {
    /**
     * Offers the rewarded ad. Yes shows a loading dialog while the ad loads, then shows the ad;
     * doOnReward runs once the user was rewarded. No and cancel change nothing.
     */
    fun showRewardDialog(activity: Activity?, doOnReward: () -> Unit) {
        activity ?: return
        val loadingDialog = AlertDialog.Builder(activity)
            .setMessage(R.string.reward_loading)
            .create()
        val loadedHandler = AdLoadedHandler(loadingDialog, this, activity, RewardResultHandler(doOnReward, activity))
        val showAction = ShowRewardDialogAction(loadingDialog, this, activity, loadedHandler)
        AlertDialog.Builder(activity)
            .setMessage(R.string.reward_offer)
            .setPositiveButton(android.R.string.ok, PositiveClickListener {
                LogRewardYesAction()
                showAction()
            })
            .setNegativeButton(android.R.string.cancel, NegativeClickListener(EmptyAction))
            .setOnCancelListener(CancelDialogListener(EmptyAction))
            .show()
    }
}
