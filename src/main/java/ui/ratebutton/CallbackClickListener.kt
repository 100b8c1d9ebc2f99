/*
 * Runs the given callback on every click, ignoring the clicked view.
 */
package ui.ratebutton

import android.view.View

class CallbackClickListener(val callback: () -> Unit) : View.OnClickListener{
    override fun onClick(v: View?) {
        callback()
    }

}
