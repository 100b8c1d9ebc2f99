package app.analytics.events

import app.analytics.engines.AnalyticsEngine

/**
 * Only forwards events. Nothing here forwards errors to the engine's reportError.
 */
object Analytics {
    /**
     * Set by App.initAnalytics; until then every report is dropped.
     */
    var engine: AnalyticsEngine? = null

    fun reportEvent(event: AnalyticsEvent) {
        engine?.reportEvent(event)
    }
}
