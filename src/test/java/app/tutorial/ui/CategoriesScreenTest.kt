/*
 * Robolectric tests for the main activity's categories screen. They cover tab titles in the device
 * language, the selected page kept across a view rebuild, the rate card's visibility and its
 * intents, the toolbar menu's items and actions, and the consent form's saved choice and failure.
 * Every test launches through start(), which first destroys the previous activity. tearDown undoes
 * served-content edits and restores the default locale. Started intents are read back from the
 * shadow application, and events from the event-log tag.
 */
package app.tutorial.ui

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import ads.AdManager
import app.consent.ConsentController
import app.prefs.PrefsCache
import app.tutorials.unlock.TutorialsFragment
import com.google.android.material.tabs.TabLayout
import com.horrorice.drawmeat.R
import com.solretia.krwgwrgrw.GuideActivity
import com.solretia.qwer.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import support.TestServer
import support.visibleTexts
import support.waitUntil
import java.io.File
import java.util.Locale

/** The categories screen, its toolbar menu, the rate card and the consent information. */
@RunWith(RobolectricTestRunner::class)
class CategoriesScreenTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds the current controller so a second start() or tearDown can pause, stop and destroy it.
     */
    private var running: ActivityController<MainActivity>? = null
    /**
     * Captured when the test instance is created, so tearDown can restore the locale that some
     * tests replace.
     */
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        // Destroying the activity, undoing TestServer.edit changes and restoring the locale keep
        // one test's state out of the next.
        running?.pause()?.stop()?.destroy()
        TestServer.restoreContent()
        Locale.setDefault(locale)
    }

    /** Starts the app and waits for the categories screen. */
    private fun start(): MainActivity {
        // Destroying the earlier activity lets one test launch the app twice, as a later start.
        running?.pause()?.stop()?.destroy()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { running = it }.get()
        // A shown pager with an adapter means the categories have loaded.
        waitUntil { pager(activity)?.run { isShown && adapter != null } == true }
        return activity
    }

    private fun pager(activity: MainActivity) = activity.findViewById<ViewPager>(R.id.view_pager)

    private fun click(activity: MainActivity, item: Int) {
        // The assertion fails unless a menu item with that id ran. Draining the main looper then
        // lets the started intent or dialog appear.
        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call removes the next started intent from the queue, so repeated calls see successive
     * launches, then null.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    private fun events() = ShadowLog.getLogsForTag("YandexMetrica").map { it.msg }

    private val market = "market://details?id=com.horrorice.drawmeat"

    @Test
    @Config(qualifiers = "ru")
    fun tabsShowCategoriesInDeviceLanguageAndKeepTheChosenOne() {
        // Removing the Russian name of the second category makes its tab fall back to the default
        // "Cars", while the first keeps its Russian name.
        TestServer.edit("catalog.json") { it.replace(", \"ru\": \"Машины\"", "") }
        val activity = start()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Животные", "Cars"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Page 1 is chosen before the rebuild, so the later check shows the choice survived it.
        pager(activity).currentItem = 1

        // The view is rebuilt, as when a tutorial opened over it is closed.
        val fragments = activity.supportFragmentManager
        val categories = fragments.fragments.single { it is CategoriesFragment }
        // Detaching and attaching destroys and recreates the fragment's view but keeps the
        // fragment instance.
        fragments.beginTransaction().detach(categories).commitNow()
        fragments.beginTransaction().attach(categories).commitNow()
        waitUntil { pager(activity)?.adapter != null }
        assertEquals(1, pager(activity).currentItem)
        val pages = categories.childFragmentManager.fragments
        // After the rebuild there are exactly two child pages, one per category, with no leftovers
        // from the first view.
        assertEquals(2, pages.size)
        assertTrue(pages.all { it is TutorialsFragment })
    }

    @Test
    fun rateCardShowsFromSecondStartUntilUsed() {
        val first = start()
        // The first start keeps the card hidden; the second start below shows it.
        assertEquals(View.GONE, first.findViewById<View>(R.id.widget_rate).visibility)

        val activity = start()
        val card = activity.findViewById<View>(R.id.widget_rate)
        assertEquals(listOf(app.getString(R.string.rate), app.getString(R.string.feedback)), visibleTexts(card))
        assertFalse(card.findViewById<View>(R.id.stars_container).isShown)

        card.findViewById<View>(R.id.send_feedback_button).performClick()
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Feedback opens a chooser that wraps a SENDTO mail intent with a mailto address and a
        // subject formatted with the app name.
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(Uri.parse("mailto:feedback@drawmeat.example"), email.data)
        assertEquals(app.getString(R.string.effaefaef, app.getString(R.string.app_name)),
            email.getStringExtra(Intent.EXTRA_SUBJECT))

        card.findViewById<View>(R.id.rate_button).performClick()
        // With activity checks off, the market link counts as started even though nothing resolves
        // it.
        assertEquals(Uri.parse(market), nextStarted()!!.data)

        // No app takes market:// links, only the web store.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.horrorice.drawmeat"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        // With checks on, an intent that no registered activity resolves fails to start, so the
        // rate button must fall back to the web link the registered browser handles.
        shadowOf(app).checkActivities(true)
        card.findViewById<View>(R.id.rate_button).performClick()
        assertEquals(web.data, nextStarted()!!.data)

        // After the card's buttons were used, one pause and resume hides it.
        running!!.pause().resume()
        assertEquals(View.GONE, card.visibility)
    }

    @Test
    fun toolbarOffersGuideRateFeedbackAndConsent() {
        val activity = start()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(app.getString(R.string.app_name), toolbar.title)
        // The expected order is items 2, 3 and 4, titled from string resources, then item 1 with a
        // fixed English title.
        assertEquals(listOf(2 to R.string.aa, 3 to R.string.kkkk, 4 to R.string.aeae).map { it.first to app.getString(it.second) } +
            (1 to "Consent information"),
            (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it).run { itemId to title.toString() } })

        click(activity, 2)
        assertEquals(GuideActivity::class.java.name, nextStarted()!!.component!!.className)
        // After settingsSource points at another settings file, the guide item starts nothing, yet
        // both taps are still logged as menu clicks.
        AdManager.settingsSource = "guide_settings.json"
        click(activity, 2)
        assertNull(nextStarted())
        assertEquals(listOf("CLICK {MenuClick=Guide}", "CLICK {MenuClick=Guide}"), events().filter { it.startsWith("CLICK {Menu") })

        // Item 3 opens the same store link as the rate card, and item 4 a chooser like its
        // feedback button.
        click(activity, 3)
        assertEquals(Uri.parse(market), nextStarted()!!.data)
        click(activity, 4)
        assertEquals(Intent.ACTION_CHOOSER, nextStarted()!!.action)
    }

    @Test
    fun toolbarLeavesOutGuideAndConsentWhenNotOffered() {
        // Turning guide_enabled off in the launcher data removes item 2.
        TestServer.edit("launcher.json") { it.replace("\"guide_enabled\": true", "\"guide_enabled\": false") }
        // A start that asks the consent SDK (past gdpr_dialog_first_show) outside the GDPR zone.
        Locale.setDefault(Locale.US)
        PrefsCache.cachedCount = 2
        val toolbar = start().findViewById<Toolbar>(R.id.toolbar)
        // Only the rate and feedback items, ids 3 and 4, remain; consent item 1 is left out too.
        assertEquals(listOf(3, 4), (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it).itemId })
    }

    @Test
    fun consentChoiceIsSavedAndReadBackOnALaterStart() {
        // Unlike the US start in the test above, a German default locale gets consent item 1.
        Locale.setDefault(Locale.GERMANY)
        val activity = start()
        click(activity, 1)
        val form = ShadowAlertDialog.getLatestAlertDialog()
        // Accepting the form writes a PERSONALIZED status into a JSON file under filesDir.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val file = File(app.filesDir, "AppodealModuleData/AppodealElleTec.json")
        assertEquals("{\"status\":\"PERSONALIZED\"}", file.readText())
        assertTrue(events().contains("CLICK {MenuClick=Consent}"))

        // A later start past gdpr_dialog_first_show takes the saved choice.
        PrefsCache.cachedCount = 2
        start()
        assertTrue(ShadowLog.getLogsForTag("AppodealGdprDataStore").any { it.msg == "loadConsent = {\"status\":\"PERSONALIZED\"}" })
        // No new dialog appeared, so the later start used the stored choice without asking again.
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun consentFailureShowsErrorToast() {
        val activity = start()
        // An empty API key makes the consent request fail. The failure shows as a toast starting
        // with "error" and is logged as an ERROR event.
        ConsentController.apiKey = ""
        click(activity, 1)
        assertEquals("error app key is empty", ShadowToast.getTextOfLatestToast())
        assertTrue(events().contains("ERROR {Exception=app key is empty}"))
    }
}
