package app.tutorials.viewmodel

import domain.TutorialCatalog
import domain.TutorialCategory
import io.reactivex.functions.Function

class CategoryLookup(
    private val viewModel: TutorialsViewModel
) : Function<TutorialCatalog, TutorialCategory> {

    override fun apply(t: TutorialCatalog): TutorialCategory {
        // categoryNumber must be a valid index, or the lookup throws and the chain fails.
        return t.categories[viewModel.categoryNumber]
    }
}
