package app.rewardads

import android.content.DialogInterface

/**
 * A cancel listener that invokes an action.
 *
 * @property onCancel the action to invoke on dialog cancel.
 */
class CancelDialogListener(private val onCancel: () -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        onCancel()
    }
}
