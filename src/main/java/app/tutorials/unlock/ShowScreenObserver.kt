/*
 * Reschedules TutorialsFragment's delayed screen-show report whenever the observed category
 * changes.
 */
package app.tutorials.unlock

import androidx.lifecycle.Observer
import galrilio.model.Category

internal class ShowScreenObserver(
    private val fragment: TutorialsFragment
) : Observer<Category> {

    override fun onChanged(tutorialCategory: Category) {
        fragment.scheduleScreenShow()
    }
}
