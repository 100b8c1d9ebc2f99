/*
 * Loads lock states asynchronously and saves them, keyed by picture id.
 */
package app.tutorial.data

import io.reactivex.Single

interface LockedDataRepository {

    fun loadLockState(pictureId: String): Single<LockStateFactory>

    fun saveLockState(pictureId: String, lockState: LockStateFactory)
}
