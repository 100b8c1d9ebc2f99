package activity

import android.app.Activity

/**
 * Tracks the activity in front and runs UI work for an SDK component.
 */
interface ActivityTrackerContract {
    fun setCurrentActivity(activity: Activity?)
    fun postToUiThread(runnable: Runnable?)
    fun hasPendingWork(): Boolean
    fun clearPending()
    fun resume()
    fun runWhenIdle(action: Runnable?)
    fun isActivityValid(activity: Activity): Boolean
}
