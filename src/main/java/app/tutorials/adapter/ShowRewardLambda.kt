/*
 * Runs when an image-load animation event fires for a tutorial row. It hides the placeholder
 * shimmer card, shows the reward icon only for unlocked items, then calls the holder's
 * imageLoadedListener.
 */
package app.tutorials.adapter

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.horrorice.drawmeat.R
import ui.AnimationEvent

class ShowRewardLambda(private val holder: TutorialViewHolder) : (AnimationEvent) -> Unit {

    override fun invoke(event: AnimationEvent) {
        val shimmerCard = holder.itemView.findViewById<CardView>(R.id.shimmer_card)
        shimmerCard.visibility = View.GONE

        val rewardIcon = holder.itemView.findViewById<ImageView>(R.id.reward_icon)
        // A holder with no item yet counts as locked, so the icon stays hidden.
        rewardIcon.visibility = if (holder.item?.unlocked == true) View.VISIBLE else View.GONE

        holder.imageLoadedListener.invoke()
    }

}
