package app.tutorial

import app.analytics.events.Analytics
import app.analytics.events.AnalyticsEvent
import android.view.View

internal class MirrorClickListener(
    private val fragment: TutorialFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Toggles the mirror flag; the double-bang assumes mirrored already holds a value, else
        // this throws.
        fragment.tutorialViewModel.mirrored.let { it.value = !it.value!! }

        // EVENT ANALYTICS
        val mirror = AnalyticsEvent(
            eventType = "CLICK",
            properties = mapOf(
                "param" to "TutorialScreenMirrorImage"
            )
        )
        // Tracking is skipped when no engine is set.
        Analytics.engine?.reportEvent(mirror)
    }
}
