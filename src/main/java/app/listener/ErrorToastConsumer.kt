/*
 * Handles stream errors by showing a long toast with the error message and reporting an ERROR
 * analytics event for the exception.
 */
package app.listener

import android.app.Activity
import android.widget.Toast
import app.analytics.events.Analytics
import app.analytics.events.AnalyticsEvent
import io.reactivex.functions.Consumer

internal class ErrorToastConsumer(private val activity: Activity) : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    Toast.makeText(activity, "error ${e.message}", Toast.LENGTH_LONG)
        .show()
    Analytics.reportEvent(
        AnalyticsEvent(
            eventType = "ERROR",
            properties = mapOf(
                (e::class.simpleName ?: "UNKNOWN_NAME") to (e.message ?: "UNKNOWN_MESSAGE")
            )
        )
    )
  }
}
