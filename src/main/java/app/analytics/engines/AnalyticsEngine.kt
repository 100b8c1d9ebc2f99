package app.analytics.engines

import app.analytics.events.AnalyticErrorEvent
import app.analytics.events.AnalyticsEvent

/**
 * An analytics service the app reports to.
 */
interface AnalyticsEngine {
    fun reportEvent(event: AnalyticsEvent)
    /**
     * Errors use their own event type, whose text may be null.
     */
    fun reportError(event: AnalyticErrorEvent)
}
