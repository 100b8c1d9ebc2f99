package ui.ratebutton

import android.animation.ValueAnimator
import android.widget.ImageView

/**
 * Update scale of view depending on animator properties.
 */
class StarScaleListener (val star: ImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Both axes get the same value, so the star scales uniformly.
        star.scaleX = animation.animatedValue as Float
        star.scaleY = animation.animatedValue as Float
    }

}
