package app.rewardads

import android.app.Activity
import android.app.AlertDialog
import app.analytics.events.Analytics
import app.analytics.events.AnalyticsEvent

/**
 * A click action that shows the dialog, loads an ad and logs the click.
 *
 * @property dialog the dialog that should be shown
 * @property rewardManager the reward manager that handle reward ads
 * @property activity the activity from which the action is invoked
 * @property loadedCallback the callback invoked with the ad load result
 *
 */
class ShowRewardDialogAction(
    private val dialog: AlertDialog,
    private val rewardManager: RewardAdManager,
    private val activity: Activity,
    private val loadedCallback: (result: AdLoadResult) -> Unit
) : () -> Unit {

    /**
     * Shows the dialog before starting the load, so the load handler can later check whether the
     * dialog is still open.
     */
    override fun invoke() {
        dialog.show()
        rewardManager.rewardApi.loadAd(activity, loadedCallback)
        val event = AnalyticsEvent(
            eventType = "CLICK",
            properties = mapOf("RewardDialog" to "NO")
        )
        // When no analytics engine is set, the click is not reported and nothing fails.
        Analytics.engine?.reportEvent(event)
    }
}
