// The app's boundary to its analytics services, which are not available here: each event goes to the Android log.
package app.analytics.engines

import android.content.Context
import android.util.Log
import app.analytics.events.AnalyticErrorEvent
import app.analytics.events.AnalyticsEvent

/**
 * Writes each event and error to the Android log under the service's tag.
 */
open class LogAnalyticsEngine(private val tag: String) : AnalyticsEngine {
    override fun reportEvent(event: AnalyticsEvent) {
        // Properties print in Map's toString form, e.g. "CLICK {play=42}".
        Log.i(tag, "${event.eventType} ${event.properties}")
    }

    override fun reportError(event: AnalyticErrorEvent) {
        // A null errorText prints as "ERROR null".
        Log.e(tag, "ERROR ${event.errorText}")
    }
}

/** Yandex AppMetrica (not available here): logs under the tag "YandexMetrica". */
class YandexMetricaEngine(context: Context, apiKey: String) : LogAnalyticsEngine("YandexMetrica")

/** Amplitude (not available here): logs under the tag "Amplitude". */
class AmplitudeAnalyticsEngine(context: Context, apiKey: String) : LogAnalyticsEngine("Amplitude")
