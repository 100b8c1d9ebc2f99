/*
 * Cross-fades between two stacked PhotoViews. loadUrl stops any running fades, makes both views
 * visible and has Glide load into the front view through GlideCallbackListener and
 * SwapImagesCallback. That callback runs onImageLoaded, fills tempMatrix from the back view, swaps
 * the two references and fades the new back view in. When the fade starts, tempMatrix is applied
 * to both views through setSuppMatrix; when it ends, the view that is now in front is hidden.
 */
package app.tutorial

import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.bumptech.glide.Glide
import com.solretia.betbe.hacked_photoview_no_fling.PhotoView
import ui.AnimationEndAdapter
import ui.GlideCallbackListener

//Provides a cross-fade animation between two ImageViews.
internal class SwitchImagesController(

    val container: ViewGroup,
    val image1: PhotoView,
    val image2: PhotoView,
    val crossFadeDuration: Long

) {

    /**
     * Set by LoadingObserver before each load; SwapImagesCallback invokes it, if it is set, before
     * swapping.
     */
    var onImageLoaded: (() -> Unit)? = null

    /**
     * frontImage is the view Glide loads into; the references swap after each load, so image1 and
     * image2 alternate roles.
     */
    var frontImage = image1
    var backImage = image2

    val tempMatrix : Matrix = Matrix()

    fun loadUrl(url : String) {

        //Stop animations and show both images
        image2.run {

            animation?.run {
                // Detaching the listener before clearing keeps onAnimationEnd of an interrupted
                // fade from hiding a view that is about to be made visible.
                setAnimationListener(null)
            }

            clearAnimation()
        }

        image1.run {

            animation?.run {
                setAnimationListener(null)
            }

            clearAnimation()
        }

        frontImage.run {
            visibility = View.VISIBLE
        }

        backImage.run {
            visibility = View.VISIBLE
        }

        //Load image
        Glide.with(frontImage)
            .load(url)
            .listener(
                GlideCallbackListener(
                    SwapImagesCallback(
                        this
                    )
                )
            ).into(frontImage)
    }

    val animationListener = object : AnimationEndAdapter() {
        override fun onAnimationStart(animation: Animation?) {
            image1.run {
                setSuppMatrix(tempMatrix) //preserve image's position between animations
            }
            image2.run {
                setSuppMatrix(tempMatrix)
            }
        }

        // After the swap, frontImage is the outgoing view, so hiding it leaves only the faded-in
        // one showing.
        override fun onAnimationEnd(animation: Animation?) {
            frontImage.run {
                visibility = View.INVISIBLE //Hide front image at end of animation
            }
        }
    }
}
