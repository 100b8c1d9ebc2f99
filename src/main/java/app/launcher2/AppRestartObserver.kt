/*
 * Restarts MainActivity when the restart event fires, either at once or after the user confirms in
 * a dialog.
 */
package app.launcher2

import android.app.AlertDialog
import androidx.lifecycle.Observer
import com.horrorice.drawmeat.R
import com.solretia.qwer.MainActivity
import app.prefs.PrefsCache
import kotlin.math.abs

/**
 * An observer that restarts the activity.
 *
 * @property activity the activity to restart
 */
class AppRestartObserver(private val activity: MainActivity) : Observer<Unit> {
    override fun onChanged(unit: Unit?) {
        val currentTime = System.currentTimeMillis()
        val cachedCount = PrefsCache.cachedCount
        val cachedTime = PrefsCache.cachedTimeMillis
        val cachedExpiry = PrefsCache.cachedExpiryMillis
        // -1 marks an unset cached value; any unset value throws IllegalStateException.
        check(cachedCount != -1 && cachedTime != -1L && cachedExpiry != -1L) {
            "AppStartCounter not initialized!"
        }

        // Within one second of the cached expiry, before or after, the activity relaunches
        // immediately; otherwise a non-cancelable dialog makes the user press its button, which
        // restarts through RestartClickListener.
        if (abs(currentTime - cachedExpiry) < TimeConstants.oneSecondMillis) {
            // quick manual restart
            activity.finish()
            activity.startActivity(activity.intent)
        } else {
            // slow
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(activity.getString(R.string.efv))
                .setPositiveButton(activity.getString(R.string.ccc),
                    RestartClickListener(activity))
                .create()
                .show()
        }
    }
}
