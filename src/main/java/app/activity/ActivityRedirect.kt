package app.activity

import android.app.Activity

/**
 * Checks whether to redirect to MainActivity, and starts it.
 */
interface ActivityRedirect {
    // Запустить MainActivity
    fun redirectToMain(activity: Activity)
    // Нужно ли перенаправить на MainActivity.
    fun canRedirect(activity: Activity): Boolean
}
