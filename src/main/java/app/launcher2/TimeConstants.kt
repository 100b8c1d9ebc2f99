/*
 * Shared time values; oneSecondMillis is 1000 milliseconds.
 */
package app.launcher2

import java.util.concurrent.TimeUnit

/**
 * Time constants.
 */
object TimeConstants {
    val oneSecondMillis = TimeUnit.SECONDS.toMillis(1)
}
