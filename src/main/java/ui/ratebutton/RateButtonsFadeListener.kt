/*
 * Keeps the alpha of the rate and send-feedback buttons in step with an animator.
 */
package ui.ratebutton

import android.animation.ValueAnimator
import android.widget.TextView
import com.horrorice.drawmeat.R
import com.solretia.qwer.ui.widgets.WidgetRate

class RateButtonsFadeListener (val rate: WidgetRate) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values or this cast throws; both buttons get the same
        // alpha each frame.
        val animatedValue = animation.animatedValue as Float

        (rate.findCachedViewById(R.id.rate_button) as TextView).alpha = animatedValue
        (rate.findCachedViewById(R.id.send_feedback_button) as TextView).alpha = animatedValue
    }

}
