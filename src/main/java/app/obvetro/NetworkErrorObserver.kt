/*
 * Reveals the error text view with one fixed string for every IOException and ignores the
 * exception's own message. requireView throws if the fragment has no view.
 */
package app.obvetro

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.horrorice.drawmeat.R
import java.io.IOException

class NetworkErrorObserver(
    private val owner: MainFragment
): Observer<IOException> {
    override fun onChanged(error: IOException) {
        owner.requireView().findViewById<TextView>(R.id.error_text_view).visibility = View.VISIBLE
        owner.requireView().findViewById<TextView>(R.id.error_text_view).text = owner.getString(R.string.aefae)
    }
}
