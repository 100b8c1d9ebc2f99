/*
 * Sets up process-wide state when the application starts: crash and Rx error handling, a cache
 * wipe on version change, shared preferences, repositories, analytics and the screen redirect.
 * onCreate runs these in a fixed order before any activity is created, so screens can read the
 * shared objects filled here. The crash handler is installed first, so it covers failures in the
 * later steps. The redirect is installed last, after everything it might rely on is set.
 */
package com.solretia.qwer

import app.consent.ConsentController

import androidx.multidex.MultiDexApplication

import com.solretia.coreeafeaf.presentation.screen.BaseActivity

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import app.analytics.events.Analytics
import app.analytics.events.AnalyticsEvent

import app.analytics.engines.AmplitudeAnalyticsEngine
import app.analytics.engines.CompositeAnalyticsEngine
import app.analytics.engines.YandexMetricaEngine

import app.launcher2.MainActivityRedirect
import app.launcher2.AdShowCounter

import disccache.SimpleTimeoutDiscCache

import app.prefs.PrefsCache
import app.prefs.PrefsStore

import app.launcher.LauncherState
import app.renvivik.LauncherDataSource
import launcher.LauncherBodyType

import app.tutorials.model.CatalogTypeToken
import app.tutorial.data.RepositoryProvider
import data.howto.HowToRepository
import lock.storage.LockStatusStore
import network.ServerFetcher

import activity2.ActivityTracker
import app.component.ComponentRegistry
import app.guide.GuideContentUrls

class App : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        installCrashHandler()
        installRxErrorHandler()
        clearCacheOnVersionChange()
        initRepositories()
        initAnalytics()
        BaseActivity.setInterceptor(MainActivityRedirect())
    }

    /**
     * Wraps the default crash handler so that the cache is cleared before the app dies.
     */
    fun installCrashHandler() {
        // With no default handler present, nothing is wrapped and crashes keep their current
        // handling.
        val defaultHandler =
            Thread.getDefaultUncaughtExceptionHandler() ?: return

        // The lambda captures this App and the previous handler, so the cache is wiped first and
        // the crash then continues to the earlier handler.
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            handleUncaughtException(this, defaultHandler, t, e)
        }
    }

    fun installRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { handleRxError(it) }
    }

    fun clearCacheOnVersionChange() {
        val appPrefs = getSharedPreferences("AppPrefs", MODE_PRIVATE)
        // Hard-coded, so raising it wipes cacheDir once on the next start. On a fresh install the
        // stored value defaults to 0, which differs from 11, so the first start also clears the
        // cache and stores 11.
        val currentVersionCode = 11
        val savedVersionCode = appPrefs.getInt("versionCode", 0)

        if (currentVersionCode != savedVersionCode) {
            // This also removes the directories given to the disc caches in initRepositories.
            cacheDir.deleteRecursively()
            // apply writes asynchronously. If the process dies before the write lands, the stored
            // value is unchanged and the wipe repeats on the next start.
            appPrefs.edit().putInt("versionCode", currentVersionCode).apply()
        }
    }

    fun initAnalytics() {
        val composite = CompositeAnalyticsEngine()
        composite.addEngine(YandexMetricaEngine(this, "YOUR_METRICA_API_KEY"))
        composite.addEngine(AmplitudeAnalyticsEngine(this, ""))
        // The shared engine is assigned only after both engines are added. handleRxError reports
        // through it.
        Analytics.engine = composite
    }

    fun initRepositories() {
        // App Usage Counter
        PrefsCache.prefs = getSharedPreferences("APP_START_COUNTER", MODE_PRIVATE)
        // Loaded once and kept in memory, with 0 when the key is missing. MainActivity increments
        // these values and writes them back on each creation.
        PrefsCache.cachedCount = PrefsCache.prefs?.getInt("START_COUNT", 0) ?: 0
        // A value of 0 means no first start is recorded yet, and MainActivity then stores the
        // current time.
        PrefsCache.cachedTimeMillis = PrefsCache.prefs?.getLong("FIRST_START_TIME", 0L) ?: 0L
        PrefsStore.prefs = getSharedPreferences("UserPrefs", MODE_PRIVATE)

        // Network
        val networkRepositoryCache = SimpleTimeoutDiscCache(
            "${cacheDir}/LauncherRepositoryCache",
            LauncherBodyType::class
        )

        // Launcher data and the catalog each get their own cache directory under cacheDir, typed
        // by the body class they hold.
        val stringFetcher = ServerFetcher(networkRepositoryCache, LauncherBodyType::class)
        // A set system property overrides the built-in launcher address.
        LauncherState.launcherRepository = LauncherDataSource(System.getProperty(LAUNCHER_URL_SETTING) ?: "https://content.example/app/launcher.json", stringFetcher)
        // Tutorials

        val howToRepositoryNetworkCache = SimpleTimeoutDiscCache(
            "${cacheDir}/GalriLioRepositoryNetworkCache",
            CatalogTypeToken::class
        )

        val catalogFetcher = ServerFetcher(
            howToRepositoryNetworkCache,
            CatalogTypeToken::class
        )

        val catalogRepository = HowToRepository(catalogFetcher)

        val settingPreferences = getSharedPreferences(
            "LOCKED_DATA_PREFERENCES",
            MODE_PRIVATE
        )
        val lockStatusStore = LockStatusStore(settingPreferences)

        // This sets both fields on the shared provider object, which other code reads.
        RepositoryProvider.run {
            howToRepository = catalogRepository
            lockStateStore = lockStatusStore
        }

        ComponentRegistry.register(ActivityTracker())

        val config = resources.configuration

        GuideContentUrls.run {
            configuration= config
            defaultLanguage = "en"
        }

        AdShowCounter.prefs =
            getSharedPreferences(
                "InterstitialDispatcher", MODE_PRIVATE
            )

        // This lives under filesDir rather than cacheDir, so neither the crash wipe nor the
        // version wipe removes it.
        ConsentController.initStore(filesDir.absolutePath + "/AppodealModuleData")


    }

    companion object {
        /** The system property that points the app at another content server (tests, local runs). */
        const val LAUNCHER_URL_SETTING = "drawmeat.launcher.url"

        private fun handleUncaughtException(
            app: App,
            defaultHandler: Thread.UncaughtExceptionHandler,
            t: Thread,
            e: Throwable
        ) {
            // Deletion errors are swallowed so that the original crash still reaches the previous
            // handler.
            try {
                app.cacheDir.deleteRecursively()
            } catch (ignored: Throwable) {
            }
            defaultHandler.uncaughtException(t, e)
        }

        /**
         * Undeliverable Rx errors are only reported to analytics; any other error goes to the
         * current thread's uncaught exception handler.
         */
        private fun handleRxError(throwable: Throwable) {

            if (throwable is UndeliverableException) {
                // For example, the event has type ERROR and one property mapping the exception's
                // class name, such as UndeliverableException, to its message.
                val errorType: String = throwable::class.simpleName ?: "UNKNOWN_NAME"
                val errorParam: String = throwable.message ?: "UNKNOWN_MESSAGE"
                Analytics.engine?.run {
                    reportEvent(event = AnalyticsEvent(eventType = "ERROR", properties = mapOf(errorType to errorParam)))
                }
            } else {
                // Any other error is passed to the uncaught exception handler of the thread that
                // raised it, as if that thread had crashed.
                val current = Thread.currentThread()
                current.uncaughtExceptionHandler?.uncaughtException(current, throwable)
            }

        }
    }
}
