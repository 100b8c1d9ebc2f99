package com.solretia.qwer

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.horrorice.drawmeat.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.TestServer
import support.visibleTexts
import support.waitUntil

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.start()
        }
    }

    @Test
    fun startShowsCategories() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 2 }
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Animals", "Cars"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        if (System.getProperty("start.show") != null) {
            waitUntil { activity.findViewById<ViewPager>(R.id.view_pager).isShown }
            println("Screen shows: " + visibleTexts(activity.window.decorView))
        }
    }
}
