package app.tutorials.viewmodel

import galrilio.model.GalriLioEntity
import galrilio.model.Category
import io.reactivex.functions.Function

class CategoryLookup(
    private val viewModel: TutorialsViewModel
) : Function<GalriLioEntity, Category> {

    override fun apply(t: GalriLioEntity): Category {
        // categoryNumber must be a valid index, or the lookup throws and the chain fails.
        return t.categories[viewModel.categoryNumber]
    }
}
