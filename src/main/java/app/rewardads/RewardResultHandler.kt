package app.rewardads

import android.app.Activity
import android.widget.Toast
import app.analytics.events.Analytics
import app.analytics.events.AnalyticErrorEvent
import app.util.newBuilderString

/**
 * A handler that either invokes an action or shows an error toast based on the result of
 * showing a reward ad.
 *
 * @property onSuccess the action to invoke if the reward ad was showed
 * @property activity the activity on which to show the error toast
 *
 */
class RewardResultHandler(private val onSuccess: () -> Unit,
                          private val activity: Activity
) : (RewardResult) -> Unit {
    /**
     * Exactly one of two things happens: the success action runs, or the error is reported and a
     * toast is shown.
     */
    override fun invoke(result: RewardResult) {
        if (result.isSuccess) {
            onSuccess()
        } else {
            // The error text may be null when the result carries no error message.
            val errorEvent = AnalyticErrorEvent(
                errorText = result.error?.message
            )
            // If no engine is set, the report is skipped, but the toast is still shown.
            Analytics.engine?.reportError(errorEvent)

            val errorMessage =
                newBuilderString("Unknown error: ").append(result.error?.message).toString()
            Toast.makeText(
                activity,
                errorMessage,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
