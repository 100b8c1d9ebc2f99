/*
 * Robolectric tests for the tutorial viewer. Each test starts the main activity, taps the first
 * cell of the category-0 grid and waits for the shimmer to go. The test server is started once per
 * class. Each test begins with an empty image cache and ends by destroying the main activities it
 * started. One test pages through a three-picture tutorial with the arrows, checking the bounds, a
 * 400 ms throttle and a single completion event. The other checks the fade between two stacked
 * PhotoViews, the kept zoom, mirroring of both views, and going back to the grid.
 */
package app.tutorial

import android.graphics.Matrix
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tutorial.ui.CategoriesFragment
import app.tutorials.unlock.TutorialsFragment
import com.bumptech.glide.Glide
import com.horrorice.drawmeat.R
import com.solretia.betbe.hacked_photoview_no_fling.PhotoView
import com.solretia.qwer.MainActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import support.TestServer
import support.destroyStartedMains
import support.startMain
import support.waitUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TutorialViewerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.start()
        }
    }

    /**
     * Tearing Glide down drops its caches, so each test loads its pictures from the server again.
     */
    @Before
    fun freshImageCache() = Glide.tearDown()

    @After
    fun destroyMain() = destroyStartedMains()

    private lateinit var activity: MainActivity
    private lateinit var screen: View

    /**
     * Walks from CategoriesFragment to its child TutorialsFragment for category 0 and returns null
     * until every step exists and the RecyclerView is shown, so waitUntil can poll it.
     */
    private fun grid(): RecyclerView? =
        activity.supportFragmentManager.fragments.filterIsInstance<CategoriesFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<TutorialsFragment>()
            ?.firstOrNull { it.categoryNumber == 0 }?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown }

    /** Opens the cat tutorial (3 pictures) from the grid and waits for its first picture. */
    private fun openCat() {
        activity = startMain()
        // Clicking before the first cell is bound would find a null view holder.
        waitUntil { grid()?.findViewHolderForAdapterPosition(0) != null }
        grid()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { activity.findViewById<View>(R.id.shimmer)?.visibility == View.GONE }
        // single() fails the test unless exactly one TutorialFragment is present.
        screen = activity.supportFragmentManager.fragments.filterIsInstance<TutorialFragment>().single().requireView()
    }

    private fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun image(id: Int) = screen.findViewById<PhotoView>(id)

    private fun click(id: Int) = screen.findViewById<View>(id).performClick()

    /**
     * Counts the event-log lines that record completing the cat tutorial.
     */
    private fun completions() = ShadowLog.getLogsForTag("YandexMetrica").count { it.msg == "TutorialComplete {id=cat}" }

    @Test
    fun arrowsPageWithinBoundsThrottledAndReportCompletionOnce() {
        openCat()
        assertEquals("1/3" to "Cat", text(R.id.toolbar_title) to text(R.id.picture_name))
        val (right, left) = R.id.right_button to R.id.left_button
        // (waits out the 400 ms throttle first, arrow, label after the tap); the last page is reached twice.
        listOf(
            Triple(false, right, "2/3"), Triple(false, right, "2/3"), Triple(false, left, "2/3"),
            Triple(true, right, "3/3"), Triple(true, right, "3/3"), Triple(true, left, "2/3"),
            Triple(true, left, "1/3"), Triple(true, left, "1/3"), Triple(true, right, "2/3"), Triple(true, right, "3/3")
        ).forEach { (wait, arrow, label) ->
            if (wait) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            // Traced from 1/3: the first right goes to 2/3. The two untimed taps after it fall
            // inside the throttle and leave 2/3. Right at 3/3 and left at 1/3 are refused at the
            // bounds, and the final right reaches 3/3 again.
            click(arrow)
            assertEquals(label, text(R.id.toolbar_title))
        }
        // Completion is counted once, although 3/3 was shown twice.
        assertEquals(1, completions())
    }

    @Test
    fun newPictureFadesInKeepingZoomAndMirrorFlipsBoth() {
        openCat()
        val shown = image(R.id.image1)
        val hidden = image(R.id.image2)
        // Scale 2 plus a translation of (-10, 5) is far from identity, so a matrix reset after
        // paging would show.
        val zoom = Matrix().apply { setScale(2f, 2f); postTranslate(-10f, 5f) }
        // The zoom is set on the picture showing before the page turn.
        shown.setSuppMatrix(zoom)
        click(R.id.right_button)
        // Straight after the tap, the progress bar shows while the next picture loads.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.progress_bar).visibility)
        // The old picture turning INVISIBLE marks the end of the fade.
        waitUntil { shown.visibility == View.INVISIBLE }
        // The new picture came into the hidden image, now on top, and both keep the zoom.
        val container = screen.findViewById<ViewGroup>(R.id.cardView_container)
        // The last PhotoView among the container's children is the one drawn on top.
        assertEquals(hidden, (0 until container.childCount).map { container.getChildAt(it) }.last { it is PhotoView })
        assertEquals(View.VISIBLE, hidden.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress_bar).visibility)
        assertEquals(listOf(zoom, zoom), listOf(shown.b.n, hidden.b.n))

        click(R.id.mirror_button)
        // Each mirror tap flips scaleX on both views together, from 1 to -1 and back.
        assertEquals(listOf(-1f, -1f), listOf(shown.scaleX, hidden.scaleX))
        click(R.id.mirror_button)
        assertEquals(listOf(1f, 1f), listOf(shown.scaleX, hidden.scaleX))
        // Mirroring twice leaves the zoom on the shown picture as it was.
        assertEquals(zoom, hidden.b.n)

        click(R.id.back_button)
        waitUntil { grid() != null }
        // Back pops the tutorial and leaves no back-stack entry once the grid is shown again.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }
}
