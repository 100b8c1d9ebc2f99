/*
 * Picks the category at the view model's categoryNumber from a loaded HowToEntity; an index past
 * the end makes apply throw.
 */
package app.tutorials.viewmodel

import galrilio.model.HowToEntity
import galrilio.model.Category
import io.reactivex.functions.Function

class CategoryLookup(
    private val viewModel: TutorialsViewModel
) : Function<HowToEntity, Category> {

    override fun apply(t: HowToEntity): Category {
        return t.categories[viewModel.categoryNumber]
    }
}
