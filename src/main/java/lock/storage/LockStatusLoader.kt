/*
 * Reads one stored lock flag and reports UNKNOWN when the key has never been saved.
 */
package lock.storage

import app.tutorial.data.LockStateFactory
import java.util.concurrent.Callable

class LockStatusLoader(val store: LockStatusStore, val key: String) : Callable<LockStateFactory> {
    override fun call(): LockStateFactory {
        // The contains check keeps an absent key apart from a stored false, so the default passed
        // to getBoolean is never returned.
        return if(store.prefs.contains(key)) {
            LockStateFactory.fromLocked(store.prefs.getBoolean(key, false))
        } else {
            LockStateFactory.UNKNOWN
        }
    }
}
