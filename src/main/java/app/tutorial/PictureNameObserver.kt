/*
 * Copies each observed label into the picture name text view; requireView throws if the fragment
 * has no view.
 */
package app.tutorial

import android.widget.TextView
import androidx.lifecycle.Observer
import com.horrorice.drawmeat.R

internal class PictureNameObserver(
    private val fragment: TutorialFragment
) : Observer<String> {

    override fun onChanged(pictureNumberLabel: String) {

        fragment.requireView()
            .findViewById<TextView>(R.id.picture_name).text = pictureNumberLabel
    }
}
