package ui

import android.view.animation.Animation

/**
 * An animation listener with empty bodies; override what is needed.
 */
open class AnimationEndAdapter : Animation.AnimationListener {
    /**
     * The animation parameters are nullable, so overrides must accept null.
     */
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
