/*
 * Unlocks the tutorial at a fixed list position. It looks the tutorial up in the fragment's view
 * model, saves an unlocked lock state for its id, then reloads so the list shows the new state.
 */
package app.tutorials.unlock

import app.tutorial.data.LockStateFactory
import app.tutorial.data.RepositoryProvider

class UnlockTutorialLambda(
    private val fragment: TutorialsFragment,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        val tutorial = with(fragment) {
            tutorialsViewModel.items.value?.get(position)
        }?.tutorial
        // Stops without saving while items has not been loaded.
        tutorial ?: return

        RepositoryProvider.lockStateStore.saveLockState(
            tutorial.id, LockStateFactory.fromLocked(false)
        )
        with(fragment) {
            tutorialsViewModel.loadTutorials()
        }
    }
}
