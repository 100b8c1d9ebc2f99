package app.tutorial

import android.view.animation.AlphaAnimation
import ui.AnimationEvent

internal class SwapImagesCallback(
    private val controller: SwitchImagesController
) : (AnimationEvent) -> Unit {
    override fun invoke(event: AnimationEvent) {
        //Hide loading spinner
        controller.run {

            onImageLoaded?.invoke()

            // keep the back image's zoom and position
            backImage.let {
                // Saves the zoom and pan of the picture now on screen before it becomes the back
                // image.
                tempMatrix.set(it.b.n)
            }

            frontImage.bringToFront() //Bring the loaded image on top of the other one

            //swap references
            backImage = frontImage.also { frontImage = backImage }

            //fade the loaded image in
            AlphaAnimation(0.0f, 1.0f).run {

                setAnimationListener(animationListener)

                duration =
                    crossFadeDuration

                // Fades in the new picture; the listener hides the old one when it ends.
                backImage.animation = this
            }
        }
    }
}
