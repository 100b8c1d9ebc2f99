package handlers

import android.os.Handler
import android.util.Log

/**
 * Runs the block after the delay; an exception from it is logged instead of crashing the app.
 */
fun Handler.postDelayedSafe(timeMS: Long, block: () -> Unit) = postDelayed({
    // Only Exception is caught; an Error from the block still crashes.
    try {
        block()
    } catch (e: Exception) {
        Log.e("postDelayedSafe", "delayed block failed", e)
    }
}, timeMS)
