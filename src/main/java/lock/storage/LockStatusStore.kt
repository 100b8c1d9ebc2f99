/*
 * Saves and loads per-key lock flags in SharedPreferences; loading is deferred into a Single run
 * by LockStatusLoader.
 */
package lock.storage

import android.content.SharedPreferences
import app.tutorial.data.LockStateFactory
import app.tutorial.data.LockedDataRepository
import io.reactivex.Single

/**
 * Simple storage on [SharedPreferences] to save lock status.
 */
class LockStatusStore(val prefs: SharedPreferences) : LockedDataRepository {
    override fun saveLockState(key: String, lockedStatus: LockStateFactory) {
        // An unknown state is not written, so the key stays absent and later loads report UNKNOWN.
        if(lockedStatus.isLocked == null) {
            return
        }

        // apply() writes in the background.
        prefs.edit().putBoolean(key, lockedStatus.isLocked!!).apply()
    }

    override fun loadLockState(key: String): Single<LockStateFactory> {
        return Single.fromCallable(LockStatusLoader(this, key))
    }
}
