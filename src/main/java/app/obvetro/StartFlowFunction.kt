/*
 * Turns one launcher response into the start-up work. It stores the Appodeal key, chooses where
 * consent comes from and returns a merged Completable of three jobs. The how-to fetch runs on the
 * io scheduler and retries through RetryPolicy. The URL save and the consent chain run on the main
 * thread, and the consent chain ends by initializing Appodeal.
 */
package app.obvetro

import android.app.Activity
import android.util.Log
import app.prefs.PrefsCache
import com.explorestack.consent.Consent
import app.consent.AppodealConsentData
import app.consent.ConsentController
import app.consent.ConsentGateFunction
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import launcher.LauncherBody
import org.json.JSONObject

class StartFlowFunction(
    private val owner: MainViewModel,
    private val activity: Activity
): Function<LauncherBody, CompletableSource> {
    override fun apply(launcherData: LauncherBody): CompletableSource {
        // The built-in key is used unless it is blank, then the one from the launcher data
        var appKey = "YOUR_APPODEAL_APP_KEY"
        if (appKey.isBlank()) {
            appKey = launcherData.appodealApiKey ?: ""
        }
        ConsentController.apiKey = appKey

        // A value of -1 means the start counter cache was never filled, so apply throws before
        // building any work.
        if (PrefsCache.cachedCount == -1 ||
            PrefsCache.cachedTimeMillis == -1L ||
            PrefsCache.cachedExpiryMillis == -1L
        ) {
            throw IllegalStateException("AppStartCounter not initialized!")
        }

        // Consent is only asked once the app has been started often enough
        val consentData: Single<AppodealConsentData> =
            if (PrefsCache.cachedCount >= launcherData.gdprDialogFirstShow) {
                // This branch is reached when the count is at least gdprDialogFirstShow: with a
                // threshold of 5, a count of 5 reads the file and a count of 3 gets EMPTY. The
                // read happens here, while apply runs, not on subscription.
                val dataStore = ConsentController.appodealGdprDataStore
                var savedConsent: Consent? = null
                try {
                    val json = dataStore.consentFile.readText(Charsets.UTF_8)
                    Log.e("AppodealGdprDataStore", "loadConsent = $json")
                    savedConsent = Consent.fromJson(JSONObject(json))
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // A stored consent is reused as it is, and the consent dialog flow is requested
                // only when none could be read.
                if (savedConsent != null) {
                    Single.just(AppodealConsentData(savedConsent))
                } else {
                    ConsentController.requestConsent(activity).flatMap(ConsentGateFunction(activity))
                }
            } else {
                // Below the start threshold, consent is never asked and EMPTY is used.
                Single.just(AppodealConsentData.EMPTY)
            }

        // mergeArray subscribes to all three at once and completes after each one has. Consent
        // errors become EMPTY and cannot fail the merge, but a how-to error that the retry handler
        // passes on does.
        return Completable.mergeArray(
            Completable.fromAction(HowToLoadAction(launcherData))
                .doOnError(ErrorForwardConsumer(owner))
                .subscribeOn(Schedulers.io())
                .retryWhen(FlowableMapFunction(RetryPolicy.retryHandler)),
            Completable.fromAction(LauncherDataSaveAction(launcherData))
                .subscribeOn(AndroidSchedulers.mainThread()),
            consentData
                .onErrorReturn(ConsentFallbackFunction)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(AppodealInitializer(owner, activity, launcherData, appKey))
                .ignoreElement()
        )
    }

}
