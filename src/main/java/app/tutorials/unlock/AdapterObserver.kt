/*
 * Mirrors each emitted tutorial list into the adapter: it clears and refills the adapter's items,
 * so an empty list empties the grid, then redraws every row.
 */
package app.tutorials.unlock

import app.tutorials.adapter.TutorialAdapter
import androidx.lifecycle.Observer
import app.tutorials.viewmodel.TutorialItem

internal class AdapterObserver(
    private val adapter: TutorialAdapter
) : Observer<List<TutorialItem>> {

    /**
     * Replaces the adapter items and redraws the whole list.
     */
    override fun onChanged(items: List<TutorialItem>) {
      adapter.apply {
          this.items.clear()
          this.items.addAll(items)
          this.notifyDataSetChanged()
      }
    }
}
