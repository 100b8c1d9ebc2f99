/*
 * Holds one SharedPreferences handle, null until something assigns it.
 */
package app.prefs

import android.content.SharedPreferences

object PrefsStore {
    var prefs: SharedPreferences? = null
}
