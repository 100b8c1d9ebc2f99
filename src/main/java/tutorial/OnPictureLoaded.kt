/*
 * Two RxJava consumers route a tutorial load result into the shared view model; the error consumer
 * sets only the error value and touches no other view model state.
 */
package tutorial

import galrilio.model.PictureTutorial
import io.reactivex.functions.Consumer

/**
 * Shows the loaded tutorial: its name, unmirrored, at the first page.
 */
class OnPictureLoaded(private val viewModel: TutorialViewModel) : Consumer<PictureTutorial> {
    override fun accept(tutorial: PictureTutorial) {
        viewModel.pictureTutorial = tutorial
        viewModel.mirrored.value = false
        viewModel.subtitle.value = tutorial.name.asString()
        viewModel.movePage(0)
    }
}

class OnPictureLoadError(private val viewModel: TutorialViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.error.value = error
    }
}
