package support

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.horrorice.drawmeat.R
import com.solretia.qwer.App
import com.solretia.qwer.MainActivity
import contentserver.ContentServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * One content server for the whole test JVM, serving a copy of stubs/content that tests may change.
 * Its address is set as the app's launcher URL setting before any App starts.
 */
object TestServer {
    /**
     * The process id in the name keeps test JVMs running side by side from sharing or overwriting
     * one copy.
     */
    val folder: File = File(System.getProperty("java.io.tmpdir"), "drawmeat-content-" + ProcessHandle.current().pid())
    private var server: ContentServer? = null
    /**
     * Kept after stop, so a later start binds the same port and the launcher URL already set stays
     * valid.
     */
    private var port = 0

    @Synchronized
    fun start(): ContentServer {
        if (server == null) {
            // An existing folder is left alone, so edits made before a stop survive the restart;
            // restoreContent resets them.
            if (!folder.exists()) File("stubs/content").copyRecursively(folder)
            // The port is read from the end of the address, so an address ending in :54321 gives
            // 54321.
            server = ContentServer(folder, port).also { port = it.address().substringAfterLast(':').toInt() }
            System.setProperty(App.LAUNCHER_URL_SETTING, "${server!!.address()}/launcher.json")
        }
        return server!!
    }

    /** Stops answering on the same address until [start] is called again. */
    @Synchronized
    fun stop() {
        server?.stop(); server = null
    }

    /** Rewrites a served file, e.g. edit("launcher.json") { it.replace(...) } */
    fun edit(name: String, change: (String) -> String) {
        val file = File(folder, name)
        file.writeText(change(file.readText()))
    }

    fun restoreContent() {
        // Changed files are overwritten, but a file a test added that is not in stubs/content is
        // not deleted.
        File("stubs/content").copyRecursively(folder, overwrite = true)
    }
}

/**
 * Main screens started by tests. Each runs the launcher change check until it is destroyed, and a
 * check left running would answer a later test's changed launcher data with its own restart dialog.
 */
private val startedMains = mutableListOf<ActivityController<MainActivity>>()

/**
 * The controller is kept so that destroyStartedMains can end this screen's change check.
 */
fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { startedMains.add(it) }.get()

/** Starts a main screen and taps Guide on its toolbar once the launcher data has loaded; returns the intent it starts. */
fun guideIntentFromToolbar(): Intent {
    val main = startMain()
    // Two tabs are taken as the sign that the launcher data has loaded; the toolbar is only tapped
    // after that.
    waitUntil { main.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 2 }
    main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(2, 0)
    return shadowOf(main).nextStartedActivity
}

/** Destroying clears the view models, which ends their change checks. */
fun destroyStartedMains() {
    // runCatching lets the remaining screens still be destroyed, and the list cleared, when one of
    // them fails.
    startedMains.forEach { runCatching { it.pause().stop().destroy() } }
    startedMains.clear()
}

/** Runs the main looper (and its delayed tasks) until the condition holds, or fails after a timeout. */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // The timeout counts wall-clock time, not looper time, so the loop ends even if the
        // condition never turns true.
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        // idleFor moves the paused main looper's clock on and runs the tasks now due; the sleep
        // gives background threads real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** The texts of the visible text views under a view, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    // isShown is false when the view or any ancestor is hidden, so a hidden subtree gives no texts
    // at all.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
