/*
 * Reacts to each new picture by showing the spinner with a delayed fade-in, then has the
 * cross-fade controller load the picture's full path with a spinner-hiding callback.
 */
package app.tutorial

import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.horrorice.drawmeat.R
import galrilio.model.Picture

internal class LoadingObserver(
    private val fragment: TutorialFragment
) : Observer<Picture> {

    override fun onChanged(pic: Picture) {

        // show loading spinner
        fragment.view?.findViewById<ProgressBar>(R.id.progress_bar)?.apply {
            visibility = View.VISIBLE
        }

        // The fade is only attached when none is set, so a spinner already fading in keeps its
        // current animation.
        if (fragment.view?.findViewById<ProgressBar>(R.id.progress_bar)?.animation == null) {
            fragment.view?.findViewById<ProgressBar>(R.id.progress_bar)?.apply {
                animation = AlphaAnimation(0.0f, 1.0f).apply {
                    // The spinner stays transparent for 500 ms, then fades in over 300 ms;
                    // fillAfter keeps it opaque afterwards.
                    startOffset = 500L
                    duration = 300L
                    fillAfter = true
                }
            }
        }

        fragment.switchImagesController.run {

            onImageLoaded = HideLoadingAction(fragment) //hide spinner before the images are swapped

            loadUrl(pic.fullPath())
        }
    }
}
