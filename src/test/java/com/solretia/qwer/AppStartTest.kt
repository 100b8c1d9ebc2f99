/*
 * Starts the app's main screen against the shared content server and checks several behaviours.
 * These are: the two category tabs appear, an error shows while the server is down, the disc cache
 * is used on a later start, and the app restarts when launcher data changes. It also checks the
 * change-check backoff, the redirect from other screens, and the app's cache, crash and Rx error
 * handling. After each test, the started main screens are destroyed, the served files are restored
 * from stubs/content and the server is started again in case a test stopped it. Waits go through
 * waitUntil, which advances the main looper until a condition holds.
 */
package com.solretia.qwer

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import activity2.ActivityTracker
import app.component.ComponentRegistry
import app.launcher.LauncherState
import app.launcher2.AppRestartObserver
import app.launcher2.DelayBackoffConsumer
import app.launcher2.LauncherViewModel
import app.launcher2.RetryErrorMapper
import app.prefs.PrefsCache
import com.google.android.material.tabs.TabLayout
import com.horrorice.drawmeat.R
import com.solretia.krwgwrgrw.GuideActivity
import io.reactivex.Single
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import support.TestServer
import support.destroyStartedMains
import support.startMain
import support.visibleTexts
import support.waitUntil
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun stopAndRestoreServer() {
        destroyStartedMains()
        TestServer.restoreContent()
        TestServer.start()
    }

    /**
     * Reads the tab titles in order, or null while the activity has no tab layout.
     * waitForCategories polls until they are exactly Animals, then Cars.
     */
    private fun categoryTabs(activity: MainActivity): List<String>? =
        activity.findViewById<TabLayout>(R.id.tab_layout)?.let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }

    private fun waitForCategories(activity: MainActivity) = waitUntil { categoryTabs(activity) == listOf("Animals", "Cars") }

    @Test
    fun startShowsCategories() {
        val activity = startMain()
        waitForCategories(activity)
        // After this single start the counter in APP_START_COUNTER reads 1; it falls back to 0
        // when absent.
        assertEquals(1, app.getSharedPreferences("APP_START_COUNTER", Context.MODE_PRIVATE).getInt("START_COUNT", 0))
        // Setting the start.show system property also prints the screen's visible texts once the
        // pager is shown.
        if (System.getProperty("start.show") != null) {
            waitUntil { activity.findViewById<ViewPager>(R.id.view_pager).isShown }
            println("Screen shows: " + visibleTexts(activity.window.decorView))
        }
    }

    @Test
    fun networkErrorIsShownWhileRetrying() {
        // While the server is down, the error text appears. Starting the server again lets the
        // same activity load the categories without a new start.
        TestServer.stop()
        val activity = startMain()
        waitUntil { activity.findViewById<TextView>(R.id.error_text_view)?.text == app.getString(R.string.aefae) }
        TestServer.start()
        waitForCategories(activity)
    }

    @Test
    fun secondStartWithServerDownUsesDiscCache() {
        waitForCategories(startMain())
        TestServer.stop()
        // A new start: fresh repositories over the same cacheDir.
        app.initRepositories()
        // Clearing the flag makes the next main screen load the launcher data again. With the
        // server stopped, the tabs must then come from what the first start left in cacheDir.
        LauncherState.dataLoaded = false
        waitForCategories(startMain())
    }

    @Test
    fun changedLauncherDataRestartsTheApp() {
        val activity = startMain()
        waitForCategories(activity)
        // Editing the served launcher.json makes the running change check see new data. The longer
        // wait covers the check's delay.
        TestServer.edit("launcher.json") { it.replace("feedback@drawmeat.example", "team@drawmeat.example") }
        waitUntil(20000) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.efv), shadowOf(dialog).title)
        // Confirming finishes the activity and starts its own intent again, which is the restart.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { activity.isFinishing }
        assertEquals(activity.intent, shadowOf(activity).nextStartedActivity)

        // Within a second of the start it restarts at once, without asking.
        val quick = startMain()
        // Setting the cached expiry to now puts the check within that second. The observer
        // therefore finishes the screen directly, and no dialog is shown.
        PrefsCache.cachedExpiryMillis = System.currentTimeMillis()
        AppRestartObserver(quick).onChanged(Unit)
        assertTrue(quick.isFinishing)
    }

    @Test
    fun changeCheckDelayDoublesBelowTwoMinutesAndOtherErrorsEndIt() {
        val viewModel = LauncherViewModel()
        // Each accept(true) doubles the view model's delay, capped at 119. The sequence runs 2, 4,
        // …, 64; doubling to 128 exceeds the cap, so 119 is kept, and 119 × 2 = 238 is capped back
        // to 119.
        val delays = (1..9).map { DelayBackoffConsumer(viewModel).accept(true); viewModel.delaySeconds }
        assertEquals(listOf(2L, 4L, 8L, 16L, 32L, 64L, 119L, 119L, 119L), delays)
        // An IOException through RetryErrorMapper is not retried, so the Single ends with that
        // same error.
        Single.error<Unit>(IOException("down")).retryWhen(RetryErrorMapper(viewModel)).test().assertError(IOException::class.java)
    }

    @Test
    fun otherScreensRedirectToMainUntilDataLoaded() {
        LauncherState.dataLoaded = false
        // Without loaded data, a guide screen finishes at once and starts the main screen with
        // FLAG_ACTIVITY_CLEAR_TOP as its only flag.
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        assertTrue(guide.isFinishing)
        val intent = shadowOf(guide).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags)
    }

    @Test
    fun appHousekeeping() {
        // The registered activity tracker tells a live screen from a finished one.
        val tracker = ComponentRegistry.components.filterIsInstance<ActivityTracker>().last()
        val main = startMain()
        assertTrue(tracker.isActivityValid(main))
        main.finish()
        assertFalse(tracker.isActivityValid(main))

        // A new version code clears the cache once.
        val marker = File(app.cacheDir, "marker").apply { writeText("x") }
        // The first call keeps the file. Once versionCode 10 is stored in AppPrefs, the next call
        // deletes it.
        app.clearCacheOnVersionChange()
        assertTrue(marker.exists())
        app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().putInt("versionCode", 10).commit()
        app.clearCacheOnVersionChange()
        assertFalse(marker.exists())

        // A crash clears the cache before the previous handler gets it.
        var handled: Throwable? = null
        // The handler set here is the previous one that installCrashHandler passes the crash on
        // to. mkdirs recreates cacheDir in case the clear above removed it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handled = e }
        app.installCrashHandler()
        app.cacheDir.mkdirs()
        marker.writeText("x")
        val crash = IllegalStateException("boom")
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        assertFalse(marker.exists())
        assertEquals(crash, handled)

        // An undeliverable Rx error becomes an ERROR event; any other goes to the thread's handler.
        ShadowLog.clear()
        // Only the wrapped UndeliverableException is logged as an ERROR event. The plain crash
        // goes to the current thread's handler, which is swapped in for the call and then
        // restored.
        RxJavaPlugins.onError(UndeliverableException(IOException("lost")))
        assertTrue(ShadowLog.getLogsForTag("YandexMetrica").any { it.msg.startsWith("ERROR {UndeliverableException=") })
        handled = null
        val previous = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> handled = e }
        RxJavaPlugins.onError(crash)
        Thread.currentThread().uncaughtExceptionHandler = previous
        assertEquals(crash, handled)
    }
}
