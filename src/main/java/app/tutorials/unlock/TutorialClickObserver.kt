package app.tutorials.unlock

import analytics.reportClick
import androidx.lifecycle.Observer

internal class TutorialClickObserver(
    private val fragment: TutorialsFragment
) : Observer<Int> {

    /**
     * Posts the position to the reward or the navigation subject, depending on the item's flag
     */
    override fun onChanged(adapterPosition: Int) {
        fragment.apply {
            tutorialsViewModel.also {
                // A null item list posts and reports nothing. An out-of-range position throws from
                // get().
                it.items.value?.get(adapterPosition)?.apply {
                    if (unlocked) it.unlockSubject.postValue(adapterPosition)
                    else it.positionSubject.postValue(adapterPosition)
                    // Reported for either route, after the position has been posted.
                    reportClick("MainScreenTutorialClick", tutorial.id)
                }
            }
        }
    }
}
