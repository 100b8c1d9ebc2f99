/*
 * Handles the restart dialog button by finishing MainActivity and relaunching it with the same
 * intent.
 */
package app.launcher2

import android.content.DialogInterface
import com.solretia.qwer.MainActivity

class RestartClickListener(private val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // restart manually
        activity.finish()
        activity.startActivity(activity.intent)
    }
}
