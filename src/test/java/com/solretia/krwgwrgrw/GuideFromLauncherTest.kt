/*
 * Checks that tapping Guide on the main screen's toolbar points AdManager's settings and content
 * sources at the guide files on the shared test server, and starts a guide screen that then lists
 * that server's menu. The server is started once for the class. Before each test the loaded flag
 * and both sources are cleared, so the asserted values can only come from the toolbar tap. Main
 * screens are destroyed after each test.
 */
package com.solretia.krwgwrgrw

import ads.AdManager
import app.launcher.LauncherState
import app.screens.MenuFragment
import com.horrorice.drawmeat.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.TestServer
import support.destroyStartedMains
import support.guideIntentFromToolbar
import support.visibleTexts
import support.waitUntil

/** The guide opened from the toolbar shows the guide served by the content server. */
@RunWith(RobolectricTestRunner::class)
class GuideFromLauncherTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.start()
        }
    }

    @Before
    fun reset() {
        LauncherState.dataLoaded = false
        AdManager.settingsSource = ""
        AdManager.contentSource = ""
    }

    @After
    fun destroyMain() = destroyStartedMains()

    @Test
    fun toolbarGuideShowsTheServedMenu() {
        val intent = guideIntentFromToolbar()
        // TestServer.start returns the server that is already running, so this is the same address
        // the toolbar tap used.
        val server = TestServer.start().address()
        assertEquals("$server/guide_settings.json", AdManager.settingsSource)
        assertEquals("$server/guide_content.json", AdManager.contentSource)
        assertEquals(GuideActivity::class.java.name, intent.component!!.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, intent).setup().get()
        // The menu is shown asynchronously, so waitUntil keeps running the main looper until the
        // fragment's container is shown.
        waitUntil { (guide.supportFragmentManager.findFragmentById(R.id.root_container) as? MenuFragment)?.containerLayout?.isShown == true }
        assertEquals(listOf("Animals", "Cars"), visibleTexts((guide.supportFragmentManager.findFragmentById(R.id.root_container) as MenuFragment).buttonsList))
        assertEquals("+3", guide.statusPanel.plusFew.text.toString())
    }
}
