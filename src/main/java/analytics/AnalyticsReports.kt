package analytics

import app.analytics.events.Analytics
import app.analytics.events.AnalyticsEvent

/** Reports a caught error as an ERROR event keyed by its class name. */
fun reportError(e: Throwable) = Analytics.reportEvent(
    AnalyticsEvent("ERROR", mapOf((e::class.simpleName ?: "UNKNOWN_NAME") to (e.message ?: "UNKNOWN_MESSAGE")))
)

/** Reports a click on the named control for the given item id. */
fun reportClick(name: String, id: String) = Analytics.reportEvent(AnalyticsEvent("CLICK", mapOf(name to id)))

/** Reports an event of the given type with one property. */
fun reportEvent(type: String, key: String, value: String) = Analytics.reportEvent(AnalyticsEvent(type, mapOf(key to value)))
