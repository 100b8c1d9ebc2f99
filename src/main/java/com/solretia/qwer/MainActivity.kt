/*
 * Hosts the main screen. On each creation it bumps a persisted start counter, records the first
 * start time once, observes restart events from the view model, starts trying to show a banner,
 * and puts the main fragment in its container. The counter relies on App having loaded the
 * PrefsCache values before this screen exists.
 */
package com.solretia.qwer

import android.os.Bundle
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.appodeal.ads.Appodeal
import com.horrorice.drawmeat.R
import com.solretia.coreeafeaf.presentation.screen.BaseActivity

import kotlinx.android.synthetic.main.a1.*

import app.view.extensions.ViewUtils
import app.ads.appodeal.AdProvider

import app.obvetro.MainFragment

import app.launcher2.AppRestartObserver
import app.launcher2.LauncherViewModel

import app.ads.appodeal.AppodealAds
import app.ads.state.AdFlags

import app.activity.Function0Runnable

import app.prefs.PrefsCache

class MainActivity : BaseActivity() {

    companion object {
        const val defaultIndex: Int = 0
    }

    lateinit var mainViewModel: LauncherViewModel

    /**
     * Retries every 300 ms through the base handler until a reward ad is available. The banner is
     * added only when the provider and flag checks also pass, and once onDestroy nulls the handler
     * the retries stop.
     */
    private fun initBanner() {
        if (AppodealAds.isRewardAvailable()) {
            val banner = banner_container
            ViewUtils.findActivity(banner.context)?.let {
                if (AppodealAds.provider == AdProvider.APPODEAL) {
                    if (AdFlags.interstitialEnabled) {
                        val view = Appodeal.getBannerView(banner.context)
                        view?.parent.let { parent ->
                            if (parent is ViewGroup) {
                                parent.removeView(view)
                            }
                        }
                        banner.addView(view)
                        Appodeal.show(it, Appodeal.BANNER_VIEW)
                    }
                }
            }
        } else {
            // Ads are not ready yet, try again a bit later
            handler?.postDelayed(Function0Runnable(::initBanner), 300L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        setContentView(R.layout.a1)

        // Serves as the current time, which becomes the first start time when none was stored.
        PrefsCache.cachedExpiryMillis = System.currentTimeMillis()
        if (PrefsCache.cachedCount == -1 || PrefsCache.cachedTimeMillis == -1L || PrefsCache.cachedExpiryMillis == -1L) {
            throw IllegalStateException("AppStartCounter not initialized!")
        }
        PrefsCache.run {
            prefs?.edit()?.apply {
                // For example, a stored count of 4 becomes 5, both in memory and in the editor. If
                // prefs is null, this block is skipped and the count stays unchanged.
                cachedCount++
                putInt("START_COUNT", cachedCount)
                if (cachedTimeMillis == 0L) {
                    cachedTimeMillis = cachedExpiryMillis
                    putLong("FIRST_START_TIME", cachedTimeMillis)
                }
            }?.apply()
        }
        mainViewModel = ViewModelProviders.of(this).get(LauncherViewModel::class.java)
        mainViewModel.restartEvent.observe(this, AppRestartObserver(this))
        initBanner()

        // replace leaves a single MainFragment in the container, and commitAllowingStateLoss lets
        // the commit go through even after state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, MainFragment())
            .commitAllowingStateLoss()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The Up action behaves the same as the Back button.
        onBackPressed()
        return true
    }

}
