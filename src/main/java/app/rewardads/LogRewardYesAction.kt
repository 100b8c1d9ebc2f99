package app.rewardads

import app.analytics.events.Analytics
import app.analytics.events.AnalyticsEvent

/**
 * The action to log if user decides to view the reward ad
 *
 */
object LogRewardYesAction : () -> Unit {

    /**
     * Reports the click only if an analytics engine is present; otherwise it does nothing.
     */
    override fun invoke() {
        val event = AnalyticsEvent(
            eventType = "CLICK",
            properties = mapOf("RewardDialog" to "YES")
        )

        Analytics.engine?.reportEvent(event)
    }
}
