package ui.ratebutton

import android.view.View

/**
 * Simple click listener for rate view buttons: invokes the given action.
 */
class ActionClickListener (val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view is ignored, so every view runs the same action.
        action()
    }
}
