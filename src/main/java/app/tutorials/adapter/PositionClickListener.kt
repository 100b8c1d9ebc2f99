/*
 * Forwards a click on a list row to the adapter's positionClicks LiveData as that row's position.
 */
package app.tutorials.adapter

import android.view.View

class PositionClickListener(
    private val adapter: TutorialAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.positionClicks.postValue(position)
    }
}
