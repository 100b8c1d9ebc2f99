/*
 * Sends users to MainActivity until launcher data has loaded.
 */
package app.launcher2

import android.app.Activity
import android.content.Intent
import app.activity.ActivityRedirect
import app.launcher.LauncherState
import com.solretia.qwer.MainActivity

internal class MainActivityRedirect : ActivityRedirect {
    override fun canRedirect(currentActivity: Activity): Boolean {
        // Once data is loaded no redirect happens; before that, every activity except MainActivity
        // is redirected.
        return if (LauncherState.dataLoaded) {
            false
        } else {
            currentActivity !is MainActivity
        }
    }

    override fun redirectToMain(currentActivity: Activity) {
        // CLEAR_TOP removes activities above an existing MainActivity in the task.
        currentActivity.startActivity(Intent(currentActivity, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
    }
}
