/*
 * Shows one category's tutorials in a two-column grid, backed by a TutorialsViewModel built for
 * the category number from the arguments. Adapter clicks reach TutorialClickObserver, which posts
 * to the view model's subjects. Those subjects are observed here to navigate or offer a reward
 * dialog, and the item list refills the adapter. A screen-show event is reported one second after
 * the category is known while resumed, and is cancelled on pause.
 */
package app.tutorials.unlock

import app.tutorials.adapter.TutorialAdapter
import app.ads.appodeal.AdProvider
import app.ads.appodeal.AppodealAds
import app.ads.appodeal.AppodealRewardLoader
import analytics.reportEvent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.horrorice.drawmeat.R
import factory.ViewModelFactory
import handlers.postDelayedSafe
import app.rewardads.RewardAdApi
import app.rewardads.RewardAdManager
import app.rewardads.StubRewardAdApi
import app.ui.BaseFragment
import app.ui.LayoutAnnotation
import app.tutorials.viewmodel.TutorialsViewModel

@LayoutAnnotation(R.layout.a7)
class TutorialsFragment : BaseFragment() {

    /**
     * Holds only the pending screen-show report, so clearing all its callbacks cancels just that
     * report.
     */
    private val handler2: Handler = Handler()
    /**
     * Stays -1 until onCreate reads the argument. NavigateObserver forwards this value to the
     * tutorial screen.
     */
    var categoryNumber: Int = -1
    lateinit var tutorialsViewModel: TutorialsViewModel

    /**
     * The provider is checked on first read, not at fragment creation. Any provider other than
     * APPODEAL gets the stub API.
     */
    val lazyRewardAdManager: Lazy<RewardAdManager> = lazy {
        val api: RewardAdApi = when(AppodealAds.provider) {
            AdProvider.APPODEAL -> AppodealRewardLoader()
            else -> StubRewardAdApi()
        }

        RewardAdManager(rewardApi = api)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the fragment has no arguments. If the key is missing, getInt returns 0.
        arguments!!.apply {
            categoryNumber = getInt("CATEGORY_ITEM")
        }

        // The factory lambda runs only when no view model is stored for this fragment yet, so a
        // recreated fragment reuses the existing one.
        tutorialsViewModel = ViewModelProviders.of(this, ViewModelFactory { TutorialsViewModel(categoryNumber) }).get(TutorialsViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onPause() {
        super.onPause()
        // Leaving within one second therefore drops the pending report.
        handler2.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        scheduleScreenShow()
    }

    fun scheduleScreenShow() {
        // Does nothing while category is empty; ShowScreenObserver calls this again once it
        // arrives. Clearing before posting keeps at most one report pending.
        tutorialsViewModel.category.value?.apply {
            if (isResumed) {
                handler2.removeCallbacksAndMessages(null)
                handler2.postDelayedSafe(
                    timeMS = 1000L,
                    block = { reportEvent("SHOW", "SCREEN", name.asString()) }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tutorialAdapter =
            TutorialAdapter().also {
                // Tying observers to viewLifecycleOwner removes them with the view, so a recreated
                // view doesn't stack duplicates.
                it.positionClicks.observe(
                    viewLifecycleOwner,
                    TutorialClickObserver(fragment = this)
                )
            }

        view.apply {
            findViewById<RecyclerView>(R.id.recycler_view).apply {
                setItemViewCacheSize(4)
                adapter = tutorialAdapter
                layoutManager = GridLayoutManager(this@TutorialsFragment.context, 2)
            }
        }

        tutorialsViewModel.also {
            it.positionSubject.observe(
                viewLifecycleOwner,
                NavigateObserver(fragment = this)
            )
            it.items.observe(
                viewLifecycleOwner,
                AdapterObserver(
                    adapter = tutorialAdapter
                )
            )
            it.unlockSubject.observe(
                viewLifecycleOwner,
                RewardObserver(
                    fragment = this
                )
            )

            // A new category value triggers scheduleScreenShow.
            it.category.observe(
                viewLifecycleOwner,
                ShowScreenObserver(
                    fragment = this
                )
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
