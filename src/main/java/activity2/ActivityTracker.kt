/*
 * Keeps a reference to the current activity and checks whether a given activity can still be used.
 * The other contract methods do nothing here, and hasPendingWork always answers false.
 */
package activity2

import activity.ActivityTrackerContract
import android.app.Activity

class ActivityTracker : ActivityTrackerContract {
    private var currentActivity: Activity? = null

    override fun setCurrentActivity(activity: Activity?) {
        currentActivity = activity
    }

    override fun postToUiThread(runnable: Runnable?) {
    }

    override fun hasPendingWork(): Boolean {
        return false
    }

    override fun clearPending() {
    }

    override fun resume() {
    }

    override fun runWhenIdle(action: Runnable?) {
    }

    /**
     * An activity is valid only if it is neither finishing nor destroyed.
     */
    override fun isActivityValid(activity: Activity) = !activity.isFinishing && !activity.isDestroyed
}
