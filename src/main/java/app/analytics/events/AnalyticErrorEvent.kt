package app.analytics.events

/**
 * An error reported to analytics; the text may be null when the error carried no message.
 */
data class AnalyticErrorEvent(val errorText: String?)
