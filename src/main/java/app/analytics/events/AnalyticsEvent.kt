package app.analytics.events

/**
 * One analytics event: its type (CLICK, ERROR, SHOW...) and its properties.
 */
data class AnalyticsEvent(
    val eventType: String,
    val properties: Map<String, String>
)
