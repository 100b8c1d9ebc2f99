package app.rewardads

import android.content.DialogInterface

/**
 * A positive button listener that invokes an action.
 *
 * @property  positiveClick the action to invoke on positive button click.
 *
 */
class PositiveClickListener(private val positiveClick: () -> Unit) : DialogInterface.OnClickListener {
    /**
     * Ignores which button and the dialog, and just runs the action.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        positiveClick()
    }
}
