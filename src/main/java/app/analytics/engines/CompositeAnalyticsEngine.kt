package app.analytics.engines

import app.analytics.events.AnalyticErrorEvent
import app.analytics.events.AnalyticsEvent

/**
 * Forwards every call to every added engine, in the order they were added.
 */
class CompositeAnalyticsEngine : AnalyticsEngine {
    /**
     * Not synchronized. Duplicates are kept, and each copy receives every report.
     */
    private val engines = mutableListOf<AnalyticsEngine>()

    fun addEngine(engine: AnalyticsEngine) {
        engines.add(engine)
    }

    /**
     * An engine that throws stops delivery to every engine added after it.
     */
    override fun reportEvent(event: AnalyticsEvent) = engines.forEach { it.reportEvent(event) }

    override fun reportError(event: AnalyticErrorEvent) = engines.forEach { it.reportError(event) }
}
