package ui

import android.os.SystemClock
import android.view.View

/**
 * The time of the last accepted click, shared by every listener that uses this state.
 */
class ClickThrottleState {
    var lastClickMs: Long? = null
}

/**
 * Runs the action unless the last accepted click on any view sharing the state was less than
 * intervalMs ago.
 */
class ThrottledClickListener(
    private val intervalMs: Long,
    private val state: ClickThrottleState,
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        val last = state.lastClickMs
        // Example: with an interval of 500 and the last accepted click at 1000, a click at 1400 is
        // dropped and one at 1500 runs.
        if (last != null && now - last < intervalMs) return
        // Stamped before the action runs, so a click the action triggers itself is throttled too.
        state.lastClickMs = now
        action()
    }
}
