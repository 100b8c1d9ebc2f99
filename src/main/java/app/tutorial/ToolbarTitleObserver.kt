/*
 * Writes each observed page label into the toolbar title; requireView throws if the fragment has
 * no view.
 */
package app.tutorial

import android.widget.TextView
import androidx.lifecycle.Observer
import com.horrorice.drawmeat.R

internal class ToolbarTitleObserver(
    private val fragment: TutorialFragment
) : Observer<String> {

    override fun onChanged(pageLabel: String) {

        fragment.requireView()
            .findViewById<TextView>(R.id.toolbar_title).text = pageLabel
    }
}
