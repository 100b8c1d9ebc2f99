/*
 * No-argument callback that hides the shimmer placeholder and the progress spinner; each lookup is
 * skipped when the fragment has no view.
 */
package app.tutorial

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.horrorice.drawmeat.R
import android.widget.ProgressBar

internal class HideLoadingAction(
    private val fragment: TutorialFragment
) : () -> Unit {

    override fun invoke() {

        fragment.view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.apply {
            visibility = View.GONE
        }

        fragment.view?.findViewById<ProgressBar>(R.id.progress_bar)?.apply {
            // Clearing resets the spinner's animation to null, which lets LoadingObserver attach a
            // fresh fade-in on the next load.
            clearAnimation()
        }

        fragment.view?.findViewById<ProgressBar>(R.id.progress_bar)?.apply {
            visibility = View.GONE
        }
    }
}
