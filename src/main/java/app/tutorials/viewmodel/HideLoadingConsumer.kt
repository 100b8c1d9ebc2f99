/*
 * Sets loading to false; the view model uses it on both success and error.
 */
package app.tutorials.viewmodel

import io.reactivex.functions.Consumer

class HideLoadingConsumer(
    private val viewModel: TutorialsViewModel
) : Consumer<Any> {

    override fun accept(t: Any) {
        viewModel.loading.postValue(false)
    }
}
