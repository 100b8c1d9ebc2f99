/*
 * Handles a click by popping the hosting activity's fragment back stack, skipping it when the
 * fragment is detached and ignoring any exception.
 */
package app.tutorial

import android.view.View

internal class BackClickListener(
    private val fragment: TutorialFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.activity?.supportFragmentManager?.let {
            try {
                it.popBackStack()
            } catch (e : Exception) {
            }
        }
    }
}
