package app.rewardads

import android.content.DialogInterface

/**
 * A negative button listener that dismisses the dialog and invokes an action.
 *
 * @property negativeClick the action to invoke on a negative button.
 */
class NegativeClickListener(private val negativeClick: () -> Unit) : DialogInterface.OnClickListener {
    /**
     * Dismisses first, so the action runs after the dialog is closed.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        negativeClick()
    }
}
