/*
 * Shows TutorialItem entries in a RecyclerView, each row loading the last picture of its tutorial
 * with Glide. Binding resets the reused holder and records its item. It then attaches a
 * GlideCallbackListener wrapping ShowRewardLambda, which reveals the row once the load reports
 * back. Row clicks go out through positionClicks. Callers fill items directly, and nothing here
 * notifies the adapter when it changes.
 */
package app.tutorials.adapter

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bytedance.R
import app.tutorials.viewmodel.TutorialItem
import app.view.extensions.ViewUtils
import app.view.extensions.ViewUtils.inflate
import ui.GlideCallbackListener
import android.widget.ImageView

class TutorialAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val positionClicks = MutableLiveData<Int>()

    val items = ArrayList<TutorialItem>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // last() throws NoSuchElementException when a tutorial has no pictures; onBindViewHolder
        // loads this same last picture.
        val picture = items[position].tutorial.pictures.last()
        // The type comes from the picture's height and width, though onCreateViewHolder inflates
        // the same layout for every viewType.
        return ViewUtils.getViewType(picture.height, picture.width)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = parent.inflate(com.horrorice.drawmeat.R.layout.a8, false)
        // With NoOpAction as imageLoadedListener, nothing more happens after ShowRewardLambda
        // finishes.
        return TutorialViewHolder(
            view,
            NoOpAction
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        with(holder as TutorialViewHolder) {
            val item = items[position]
            // Clears any pending Glide request and restores the shimmer card and hidden reward
            // icon, so a reused row never shows the previous tutorial's image or state.
            resetViews()
            // Set before the load starts so ShowRewardLambda reads this row's unlocked flag.
            this.item = item

            val picture = item.tutorial.pictures.last()

            val listener = GlideCallbackListener(ShowRewardLambda(holder))

            Glide.with(itemView)
                .load(picture.fullPath())
                .addListener(listener)
                .into(itemView.findViewById<ImageView>(R.id.image))

            // Captures the bind-time position, which the listener posts unchanged on every click
            // until the row is bound again.
            itemView.setOnClickListener(PositionClickListener(this@TutorialAdapter, position))
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        with(holder as TutorialViewHolder) {
            super.onViewRecycled(this)
            // Resetting on recycle clears the row's Glide request so its result is not shown in a
            // holder now used for another row.
            holder.resetViews()
        }
    }
}
