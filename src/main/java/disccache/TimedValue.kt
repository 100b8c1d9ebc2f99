/*
 * Pairs a cached value with its timestamp in milliseconds.
 */
package disccache

internal class TimedValue<T>(
    val timestamp: Long,
    val item: T,
)
