/*
 * When a tutorial number is chosen, tries to show an ad through AdShowCounter and then replaces
 * the root container with a TutorialFragment. That fragment carries this fragment's category
 * number and the chosen tutorial number. Both steps go through the fragment's activity, so without
 * an attached activity no ad is tried and no transaction runs.
 */
package app.tutorials.unlock

import app.launcher2.AdShowCounter
import analytics.reportError
import android.os.Bundle
import androidx.lifecycle.Observer
import com.horrorice.drawmeat.R
import extensions.findRootFragment
import app.launcher.LauncherState
import app.tutorial.TutorialFragment

internal class NavigateObserver(
    val fragment: TutorialsFragment
) : Observer<Int> {

    /**
     * Shows an ad when due, then navigates to the tutorial screen
     */
    override fun onChanged(tutorialNumber: Int) {
        fragment.apply {
            activity?.also {
                val launcherData = LauncherState.launcherData
                try {
                    // Until FIRST_SHOWED is stored as true, the first-time path runs. A
                    // NullPointerException from either path is only reported, so navigation still
                    // follows.
                    if (AdShowCounter.prefs.getBoolean("FIRST_SHOWED", false)) {
                        AdShowCounter.countTryAndShow(launcherData, it)
                    } else {
                        AdShowCounter.countFirstTryAndShow(launcherData, it)
                    }
                } catch (e: NullPointerException) {
                    reportError(e)
                }
            }

            TutorialFragment().apply {
                arguments = Bundle().apply {
                    putInt("CATEGORY_NUMBER", categoryNumber)
                    putInt("TUTORIAL_NUMBER", tutorialNumber)
                    getInt("CATEGORY_NUMBER")
                    getInt("TUTORIAL_NUMBER")
                }
            }.also {
                // Replaces the root of the parent chain, or this fragment when it has no parent.
                // The back stack entry lets Back return to the list.
                activity
                    ?.supportFragmentManager
                    ?.beginTransaction()
                    ?.setCustomAnimations(
                        R.anim.qdwdwq, R.anim.grsgrsg,
                        R.anim.grgwgwr, R.anim.wwww
                    )
                    ?.replace(
                        (this.parentFragment?.findRootFragment() ?: this).id,
                        it
                    )
                    ?.addToBackStack(TutorialsFragment::class.java.simpleName)
                    ?.commitAllowingStateLoss()
            }
        }
    }
}
