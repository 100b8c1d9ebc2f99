/*
 * Publishes the picked category to the view model's category LiveData, casting the untyped value.
 */
package app.tutorials.viewmodel

import galrilio.model.Category
import io.reactivex.functions.Consumer

class CategoryPostConsumer(
    private val viewModel: TutorialsViewModel
) : Consumer<Any> {

    override fun accept(t: Any) {
        viewModel.category.postValue(t as Category)
    }
}
