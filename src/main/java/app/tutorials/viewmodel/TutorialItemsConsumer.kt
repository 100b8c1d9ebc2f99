/*
 * Converts the zipped (unlocked, tutorial) pairs into TutorialItem rows, keeping their order, and
 * posts the list to the view model's items.
 */
package app.tutorials.viewmodel

import galrilio.model.PictureTutorial
import io.reactivex.functions.Consumer

class TutorialItemsConsumer(
    private val viewModel: TutorialsViewModel
) : Consumer<Any> {

    override fun accept(t: Any) {
        viewModel.items.postValue((t as List<Pair<Boolean, PictureTutorial>>)
            .map { pair ->
                TutorialItem(pair.second, pair.first)
            })
    }
}
