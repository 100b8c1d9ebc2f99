/*
 * Robolectric tests for the Animals grid of tutorials. They cover which cells carry a reward lock,
 * opening a free tutorial while the interstitial counters advance, a refreshed catalog that no
 * longer maps, and unlocking the locked tutorial through a rewarded ad. Before each test, the
 * image cache and the static ad state are reset. After it, the started activities are destroyed
 * and the served content restored. Helpers wait for a grid of two loaded cells, tap cells and
 * drain the main looper. Results are read from shared preferences, visibility, toasts, dialogs and
 * event logs.
 */
package app.tutorials.unlock

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.appodeal.AdProvider
import app.ads.appodeal.AppodealAds
import app.ads.appodeal.AppodealRewardLoader
import app.ads.state.AdFlags
import app.ads.state.RewardState
import app.tutorial.TutorialFragment
import app.tutorial.ui.CategoriesFragment
import app.rewardads.RewardResult
import app.tutorials.adapter.TutorialAdapter
import app.tutorials.viewmodel.TutorialsViewModel
import com.bumptech.glide.Glide
import com.horrorice.drawmeat.R
import com.solretia.qwer.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import support.TestServer
import support.destroyStartedMains
import support.startMain
import support.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TutorialGridTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.start()
        }
    }

    @Before
    fun resetAds() {
        // A fresh image cache, and the start flow sets the ad state up again from this test's launcher data.
        Glide.tearDown()
        AdFlags.adsEnabled = false
        RewardState.rewardLoadCallback = null
        RewardState.rewardShowCallback = null
    }

    @After
    fun restoreServer() {
        destroyStartedMains()
        TestServer.restoreContent()
    }

    /**
     * Lock flags and interstitial counters are read from the app's private preference files by
     * name.
     */
    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun grid(activity: MainActivity): RecyclerView? =
        activity.supportFragmentManager.fragments.filterIsInstance<CategoriesFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<TutorialsFragment>()
            ?.firstOrNull { it.categoryNumber == 0 }?.view?.findViewById(R.id.recycler_view)

    /** Waits until the Animals page shows both cells with their pictures loaded. */
    private fun loadedGrid(activity: MainActivity): RecyclerView {
        waitUntil {
            grid(activity)?.let { g -> g.isShown && g.childCount == 2 && (0..1).all { cell(g, it, R.id.shimmer_card).visibility == View.GONE } } == true
        }
        return grid(activity)!!
    }

    private fun cell(grid: RecyclerView, position: Int, id: Int) =
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)

    /**
     * One entry per cell, true when the cell shows the reward icon; cat is cell 0 and dog cell 1.
     */
    private fun icons(grid: RecyclerView) = (0..1).map { cell(grid, it, R.id.reward_icon).visibility == View.VISIBLE }

    private fun tap(grid: RecyclerView, position: Int) {
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun opened(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<TutorialFragment>().firstOrNull()

    private fun events() = ShadowLog.getLogsForTag("YandexMetrica").map { it.msg }

    /**
     * Taps dog, the locked second cell, answers the offer with the given button and drains the
     * looper so the chosen path runs.
     */
    private fun offerDialog(grid: RecyclerView, answer: Int) {
        tap(grid, 1)
        val offer = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(offer.isShowing)
        offer.getButton(answer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun gridShowsTutorialsAndOpensFreeOneCountingInterstitials() {
        // Only the last pictures are served: a cell loading another one would keep its shimmer.
        listOf("cat1", "cat2", "dog1").forEach { File(TestServer.folder, "images/$it.png").delete() }
        // A stored lock does not lock a free tutorial.
        prefs("LOCKED_DATA_PREFERENCES").edit().putBoolean("cat", true).commit()
        val activity = startMain()
        var grid = loadedGrid(activity)
        assertEquals(listOf("cat", "dog"), (grid.adapter as TutorialAdapter).items.map { it.tutorial.id })
        // Cat has no icon despite its stored lock, while dog shows one, and the layout has two
        // columns.
        assertEquals(listOf(false, true), icons(grid))
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // Only the shown Animals page reports a screen view; Cars, off screen, does not.
        waitUntil { "SHOW {SCREEN=Animals}" in events() }
        assertFalse("SHOW {SCREEN=Cars}" in events())

        val counter = prefs("InterstitialDispatcher")
        // First-show frequency 2 until a first-show ad was shown (a failed show is not counted), then 3.
        val expected = listOf("1 false 0", "1 false 0", "2 true 0", "2 true 1")
        // Counts read FIRST_TRY_SHOW, FIRST_SHOWED, TRY_SHOW. Tap 1 gives 1. Tap 2, with an
        // unknown provider, leaves them unchanged. Tap 3 reaches 2, shows and sets FIRST_SHOWED.
        // Tap 4 moves TRY_SHOW to 1.
        expected.forEachIndexed { i, counts ->
            AppodealAds.provider = if (i == 1) AdProvider.UNKNOWN else AdProvider.APPODEAL
            tap(grid, 0)
            waitUntil { opened(activity) != null }
            val tutorial = opened(activity)!!
            // The opened tutorial is category 0, position 0, placed in the main fragment
            // container.
            assertEquals(0, tutorial.requireArguments().getInt("CATEGORY_NUMBER"))
            assertEquals(0, tutorial.requireArguments().getInt("TUTORIAL_NUMBER"))
            assertEquals(R.id.fragment_container, tutorial.id)
            assertEquals(counts, "${counter.getInt("FIRST_TRY_SHOW", 0)} ${counter.getBoolean("FIRST_SHOWED", false)} ${counter.getInt("TRY_SHOW", 0)}")
            activity.supportFragmentManager.popBackStack()
            // Going back rebuilds the grid, so it is fetched again before the next tap.
            grid = loadedGrid(activity)
            assertNull(opened(activity))
        }
        // All four taps are logged, including the one whose ad failed.
        assertEquals(4, events().count { it == "CLICK {MainScreenTutorialClick=cat}" })

        // A category the catalog lacks fails its load, which ends loading and leaves no items.
        val missing = TutorialsViewModel(2)
        // Loading starts without any further call; once it ends, items is still null.
        waitUntil { missing.loading.value == false }
        assertNull(missing.items.value)
    }

    @Test
    fun catalogThatNoLongerMapsIsShownAsAnError() {
        val activity = startMain()
        loadedGrid(activity)
        // The served catalog changes to one whose Cars tutorial has no pictures, so no cover.
        TestServer.edit("catalog.json") { it.replace("\"Cars\"", "\"Trucks\"").replace("[\"car1.png\", \"car2.png\"]", "[]") }
        // Opening the first tutorial and going back rebuilds the categories screen from the
        // catalog.
        val reopenCategories = {
            tap(grid(activity)!!, 0)
            waitUntil { opened(activity) != null }
            activity.supportFragmentManager.popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The first return shows the cached catalog and refreshes it in the background.
        reopenCategories()
        // A cache file holding "Trucks" shows that the background refresh stored the edited
        // catalog.
        waitUntil { activity.cacheDir.walk().any { it.isFile && "Trucks" in it.readText() } }
        var crash: Throwable? = null
        val previous = Thread.currentThread().uncaughtExceptionHandler
        // The thread's handler is swapped so that an uncaught crash during the second return is
        // recorded instead of ending the run; finally puts the previous handler back.
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crash = e }
        try {
            reopenCategories()
            waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("error ") == true || crash != null }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = previous
        }
        // The wait ends on either an error toast or a crash; only the toast passes.
        assertNull(crash)
    }

    @Test
    fun rewardedAdUnlocksTutorialForGood() {
        val activity = startMain()
        offerDialog(loadedGrid(activity), DialogInterface.BUTTON_POSITIVE)
        // The ad SDK stand-in loaded and played the video, and the loading dialog is gone.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        // The stored lock for dog is now false; the default of true would expose a missing entry.
        assertFalse(prefs("LOCKED_DATA_PREFERENCES").getBoolean("dog", true))
        // Waits until the adapter's second item reflects the stored false flag.
        waitUntil { !(grid(activity)!!.adapter as TutorialAdapter).items[1].unlocked }
        val grid = loadedGrid(activity)
        // Neither cell shows the reward icon, and tapping dog opens tutorial 1.
        assertEquals(listOf(false, false), icons(grid))
        tap(grid, 1)
        waitUntil { opened(activity) != null }
        assertEquals(1, opened(activity)!!.requireArguments().getInt("TUTORIAL_NUMBER"))

        // The video was used up: another show answers at once that none is loaded.
        var shown: RewardResult? = null
        AppodealRewardLoader().showRewardAd(activity) { shown = it }
        assertEquals("Reward not loaded", shown?.error?.message)
    }

    @Test
    fun declinedOrFailedAdKeepsTutorialLocked() {
        // With reward_enabled off in the launcher data, accepting the offer can't play an ad.
        TestServer.edit("launcher.json") { it.replace("\"reward_enabled\": true", "\"reward_enabled\": false") }
        val activity = startMain()
        val grid = loadedGrid(activity)
        offerDialog(grid, DialogInterface.BUTTON_NEGATIVE)
        // Declining shows no toast at all.
        assertNull(ShadowToast.getLatestToast())
        offerDialog(grid, DialogInterface.BUTTON_POSITIVE)
        // The failure toast joins the error text, a blank line and the reason.
        assertEquals(activity.getString(R.string.core_rew_notde_error) + "\n\nReward disabled", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        // Dog gets no lock entry, keeps its icon and does not open.
        assertFalse(prefs("LOCKED_DATA_PREFERENCES").contains("dog"))
        assertEquals(listOf(false, true), icons(grid))
        assertNull(opened(activity))
    }
}
