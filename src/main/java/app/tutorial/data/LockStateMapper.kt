/*
 * Returns true only when the tutorial is marked unlocked and the given state is LOCKED or UNKNOWN.
 */
package app.tutorial.data

import galrilio.model.PictureTutorial
import io.reactivex.functions.Function

internal class LockStateMapper(private val pictureTutorial: PictureTutorial) :
    Function<LockStateFactory, Boolean> {

    override fun apply(lockState: LockStateFactory): Boolean {
        return pictureTutorial.unlocked && lockState.isLockedOrUnknown
    }
}
