/*
 * A rate card that animates itself when attached to a window: each star fades and scales in after
 * a growing delay, and when showMessageEnabled is set, the rate and feedback buttons fade in as
 * well. The click setters hand the callers' actions to listeners on the two buttons. Child views
 * are found by id and kept in a cache.
 */
package com.solretia.qwer.ui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.horrorice.drawmeat.R
import ui.ratebutton.ActionClickListener
import ui.ratebutton.CallbackClickListener
import ui.ratebutton.RateButtonsFadeListener
import ui.ratebutton.RateButtonsVisibilityListener
import ui.ratebutton.StarAlphaListener
import ui.ratebutton.StarScaleListener

/**
 * The rate card; its children (stars_container, rate_app_title, rate_button,
 * send_feedback_button) are declared in the layout that holds it.
 */
class WidgetRate(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** When set, the rate and feedback buttons fade in once the card is shown. */
    var showMessageEnabled = false

    private val viewCache = HashMap<Int, View?>()

    /**
     * getOrPut treats a stored null as absent, so an id with no view is looked up again on every
     * call.
     */
    fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    /**
     * Throws if the layout has no rate_button.
     */
    fun setOnRateClickListener(action: () -> Unit) =
        findCachedViewById(R.id.rate_button)!!.setOnClickListener(ActionClickListener(action))

    fun setOnFeedBackClickListener(action: () -> Unit) =
        findCachedViewById(R.id.send_feedback_button)!!.setOnClickListener(CallbackClickListener(action))

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws if stars_container is missing or is not a ViewGroup.
        val stars = findCachedViewById(R.id.stars_container) as ViewGroup
        if (stars.visibility == View.VISIBLE) {
            for (i in 0 until stars.childCount) {
                // Every child of the star container must be an ImageView, or this cast throws.
                val star = stars.getChildAt(i) as ImageView
                ValueAnimator.ofFloat(0f, 1f).apply {
                    // Star i starts after i times the delay, e.g. the third star (i = 2) starts
                    // after 200 ms.
                    startDelay = i * STAR_DELAY_MS
                    addUpdateListener(StarAlphaListener(star))
                    addUpdateListener(StarScaleListener(star))
                }.start()
            }
        }
        // Read once per attach, so the flag must be set before the view is attached for the
        // buttons to fade in.
        if (showMessageEnabled) {
            ValueAnimator.ofFloat(0f, 1f).apply {
                addListener(RateButtonsVisibilityListener(this@WidgetRate))
                addUpdateListener(RateButtonsFadeListener(this@WidgetRate))
            }.start()
        }
    }

    private companion object {
        const val STAR_DELAY_MS = 100L
    }
}
