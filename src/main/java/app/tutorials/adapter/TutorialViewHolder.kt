/*
 * Holds one tutorial row's view, its bound TutorialItem and a callback run after the image is
 * shown. resetViews returns the row to its loading look: no image, shimmer card visible and reward
 * icon hidden.
 */
package app.tutorials.adapter

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bytedance.R
import app.tutorials.viewmodel.TutorialItem

class TutorialViewHolder(
    itemView: View,
    val imageLoadedListener: () -> Unit
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null until the adapter binds the row.
     */
    var item: TutorialItem? = null

    fun resetViews() {
        Glide.with(itemView).clear(itemView.findViewById<ImageView>(R.id.image))
        itemView.findViewById<CardView>(com.horrorice.drawmeat.R.id.shimmer_card).visibility = View.VISIBLE
        itemView.findViewById<ImageView>(com.horrorice.drawmeat.R.id.reward_icon).visibility = View.GONE
    }
}
