/*
 * Shows the error view with the throwable's message. When there is no message, it shows the faefae
 * string followed by the class name, as in ": IllegalStateException".
 */
package app.obvetro

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.horrorice.drawmeat.R

class ErrorMessageObserver(
    private val owner: MainFragment
): Observer<Throwable> {
    override fun onChanged(error: Throwable) {
        owner.requireView().findViewById<TextView>(R.id.error_text_view).visibility = View.VISIBLE
        owner.requireView().findViewById<TextView>(R.id.error_text_view).text = error.message
            ?: owner.getString(R.string.faefae) + ": ${error::class.simpleName}"
    }

}
