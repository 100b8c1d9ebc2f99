/*
 * Mirrors both images horizontally by giving scaleX the sign chosen by the observed flag while
 * keeping its magnitude.
 */
package app.tutorial

import com.horrorice.drawmeat.R
import com.solretia.betbe.hacked_photoview_no_fling.PhotoView
import androidx.lifecycle.Observer
import kotlin.math.abs

internal class ImageFlipObserver(
    private val fragment: TutorialFragment
) : Observer<Boolean> {

    override fun onChanged(mirrored: Boolean) {

        //horizontal flip images:
        val view1 = fragment.requireView().findViewById<PhotoView>(R.id.image1)
        // abs keeps any existing scale, so scaleX 1.5 becomes -1.5 when mirrored and 1.5
        // otherwise; repeated true values leave it unchanged.
        view1.scaleX = (if (mirrored) -1 else 1) * abs(fragment.requireView().findViewById<PhotoView>(R.id.image1).scaleX)

        val view2 = fragment.requireView().findViewById<PhotoView>(R.id.image2)
        view2.scaleX = (if (mirrored) -1 else 1) * abs(fragment.requireView().findViewById<PhotoView>(R.id.image2).scaleX)
    }
}
