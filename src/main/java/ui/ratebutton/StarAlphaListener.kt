package ui.ratebutton

import android.animation.ValueAnimator
import android.widget.ImageView

/**
 * Update image alpha depending on animator properties.
 */
class StarAlphaListener (val star: ImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must emit Float values, or the cast throws.
        star.alpha = animation.animatedValue as Float
    }

}
