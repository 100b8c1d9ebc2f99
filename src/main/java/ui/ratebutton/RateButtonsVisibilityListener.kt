/*
 * Makes the rate and send-feedback buttons visible as soon as an animation starts.
 */
package ui.ratebutton

import android.animation.Animator
import android.view.View
import android.widget.TextView
import com.horrorice.drawmeat.R
import com.solretia.qwer.ui.widgets.WidgetRate

class RateButtonsVisibilityListener (val rate: WidgetRate) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    /**
     * End, cancel and repeat do nothing, so the buttons stay visible after the animation stops,
     * even when it is cancelled.
     */
    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
        (rate.findCachedViewById(R.id.rate_button) as TextView).visibility = View.VISIBLE
        (rate.findCachedViewById(R.id.send_feedback_button) as TextView).visibility = View.VISIBLE
    }

}
