/*
 * Shows the tutorial catalog as tabbed pages, one per category, with a rate and feedback widget.
 * When the view is created, it hides or sets up the widget. It then loads the catalog with a
 * forced refresh on an IO thread, and on the main thread fills the pager and links the tabs. The
 * pager stays hidden until the load ends. The starting page comes from the arguments and is stored
 * again in onDestroyView. Load errors go to ErrorToastConsumer, and the subscription is kept in
 * disposables.
 */
package app.tutorial.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.launcher.LauncherState
import app.launcher2.AppStoreUtils
import app.listener.ErrorToastConsumer
import app.listener.ToolbarMenu
import app.prefs.PrefsCache
import app.prefs.PrefsStore
import app.tutorial.data.RepositoryProvider
import app.ui.BaseFragment
import app.ui.LayoutAnnotation
import com.google.android.material.tabs.TabLayout
import com.horrorice.drawmeat.R
import com.solretia.qwer.ui.widgets.WidgetRate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@LayoutAnnotation(R.layout.a6)
class CategoriesFragment : BaseFragment() {

    /**
     * Page index for the pager; -1 holds only until onCreate overwrites it.
     */
    private var selectedCategory = -1

    companion object{
        const val defaultCategory = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the value falls back to defaultCategory, and a bundle without the key
        // also yields 0.
        selectedCategory = arguments?.getInt("category_number") ?: defaultCategory
    }

    private fun shouldHideRateWidget(): Boolean {
        // All three cached values must be loaded before this check; -1 in any of them means the
        // counter was never set up.
        if(PrefsCache.cachedCount == -1
        || PrefsCache.cachedTimeMillis == -1L
        || PrefsCache.cachedExpiryMillis == -1L){
            throw IllegalStateException("AppStartCounter not initialized!")
        }

        // The widget stays hidden while starts are below the first-show threshold; for example, 2
        // starts with a threshold of 3 hides it.
        val startsCount = PrefsCache.cachedCount
        val startsCountBeforeRateFirstShow = LauncherState.launcherData.rateAppFirstShow

        // The preference is only read once the widget would otherwise be shown
        return startsCount < startsCountBeforeRateFirstShow
                || PrefsStore.prefs?.getBoolean("userInteractedWithRateApp", false) == true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stores the visible page so the next onViewCreated reopens it rather than the argument's
        // category.
        selectedCategory = view!!.findViewById<ViewPager>(R.id.view_pager).currentItem
    }

    override fun onResume() {
        super.onResume()

        // Checked again on every resume, so the widget disappears once the user has interacted or
        // the condition changes.
        if(shouldHideRateWidget()){
            view!!.findViewById<View>(R.id.widget_rate).visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = Unit.apply {
        if(shouldHideRateWidget()){
            view.findViewById<View>(R.id.widget_rate).visibility = View.GONE
        }else{
            // Shows only the rate and feedback buttons and hides the stars and the title.
            view.findViewById<WidgetRate>(R.id.widget_rate).apply {
                findViewById<LinearLayout>(R.id.stars_container).visibility = View.GONE
                showMessageEnabled = true
                findViewById<TextView>(R.id.rate_app_title).visibility = View.GONE
                findViewById<TextView>(R.id.rate_button).visibility = View.VISIBLE
                findViewById<TextView>(R.id.send_feedback_button).visibility = View.VISIBLE
                setOnRateClickListener {
                    AppStoreUtils.openRateAppPage(this@CategoriesFragment.context)
                }
                setOnFeedBackClickListener {
                    AppStoreUtils.sendFeedbackEmail(this@CategoriesFragment.context)
                }
            }
        }

        /**
         * Subscribe for data
         */
        disposables.add(
                RepositoryProvider.loadHowTo(true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showViewPager(false) }
                        .doFinally { showViewPager(true) }
                        .subscribe({ catalog ->
                            requireView().findViewById<ViewPager>(R.id.view_pager)
                                    .let {
                                        it.adapter = CategoryPagerAdapter(childFragmentManager, catalog.categories)
                                        it.offscreenPageLimit = 1
                                        // Set after the adapter so the index refers to existing
                                        // pages; false skips the scroll animation.
                                        it.setCurrentItem(selectedCategory, false)
                                        requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(it)
                                    }
                        }, ErrorToastConsumer(requireActivity()))
        )

        /**
         * Config toolbar
         */
        requireView().findViewById<Toolbar>(com.appodeal.ads.R.id.toolbar).apply {
            // The navigation icon acts like the system back button.
            ToolbarMenu(this, disposables).toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun showViewPager(isShow: Boolean) {
        // Null-checked because doFinally may run when the fragment has no view.
        view?.findViewById<ViewPager>(R.id.view_pager)?.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
