/*
 * Sets loading to true when the load is subscribed.
 */
package app.tutorials.viewmodel

import io.reactivex.functions.Consumer

class ShowLoadingConsumer(
    private val viewModel: TutorialsViewModel
) : Consumer<Any> {

    override fun accept(t: Any) {
        viewModel.loading.postValue(true)
    }
}
