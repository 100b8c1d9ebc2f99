/*
 * Shared preferences handle plus cached values, each starting at -1.
 */
package app.prefs

import android.content.SharedPreferences

object PrefsCache {
    var prefs: SharedPreferences? = null

    var cachedCount: Int = -1
    var cachedTimeMillis: Long = -1
    var cachedExpiryMillis: Long = -1
}
