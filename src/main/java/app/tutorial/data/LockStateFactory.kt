/*
 * Maps a nullable locked flag to one of three states, and counts an unknown state as locked.
 */
package app.tutorial.data

enum class LockStateFactory(val isLocked: Boolean?) {

    UNKNOWN(null),
    LOCKED(true),
    UNLOCKED(false);

    val isLockedOrUnknown
        get() = when (this) {
            LOCKED,
            UNKNOWN -> true
            UNLOCKED -> false
        }

    companion object {

        fun fromLocked(locked: Boolean?): LockStateFactory {
            // Matches by equality, so a null flag yields UNKNOWN.
            return values().first { it.isLocked == locked }
        }
    }
}
