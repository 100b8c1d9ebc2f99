package app.rewardads

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast
import com.horrorice.drawmeat.R

/**
 * A handler that shows the rewarded ad once it was loaded, or an error toast otherwise.
 *
 * @property dialog the dialog shown while the ad loads; the ad is shown only if it is still showing
 * @property rewardManager the reward manager that handle reward ads
 * @property activity the activity from which the ad is shown
 * @property rewardCallback the callback invoked after showing the ad
 *
 */
class AdLoadedHandler(
    private val dialog: AlertDialog,
    private val rewardManager: RewardAdManager,
    private val activity: Activity,
    private val rewardCallback: (result: RewardResult) -> Unit
) : (AdLoadResult) -> Unit {
    /**
     * The dialog is dismissed in every branch, so after a load result it never stays open.
     */
    override fun invoke(result: AdLoadResult) {
        if (result.isSuccess) {
            // If the user closed the dialog during the load, the loaded ad is not shown.
            if (dialog.isShowing) {
                rewardManager.rewardApi.showRewardAd(activity, rewardCallback)
            }
        } else {
            // A null error message appears as the text "null" after the blank line.
            val errorMessage =
                activity.getString(R.string.core_rew_notde_error) + "\n\n${result.error?.message}"
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
        }
        dialog.dismiss()
    }
}
