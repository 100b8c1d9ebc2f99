package app.launcher2

/**
 * An exception used to signal that no new launcher data was received
 * and the request has to be retried.
 */
class RestartRequiredException : Exception()
