package app.consent

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.elletec.AppodealGdprDataStore
import com.explorestack.consent.Consent
import com.explorestack.consent.ConsentManager
import io.reactivex.Single
import java.util.concurrent.TimeUnit

object ConsentController {

    /**
     * Runnables posted here, such as the form timeouts, run on the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    var apiKey: String? = null
    /**
     * initStore must run before any ConsentSaveTask, otherwise accessing this property throws.
     */
    lateinit var appodealGdprDataStore: AppodealGdprDataStore

    fun initStore(storePath: String){
      appodealGdprDataStore = AppodealGdprDataStore(storePath)
    }

  /**
     * requests a consent info update for the configured api key
     */
    fun requestConsent(activity: Activity): Single<AppodealConsentData> {
      val apiKey = apiKey
      return if (null == apiKey){
        Single.error(Exception("apiKey is null!"))
      } else {
        // If the info update does not answer within 2000 ms, the Single fails with a
        // TimeoutException.
        Single.create(ConsentInfoSubscriber(activity, apiKey)).timeout(2000L, TimeUnit.MILLISECONDS)
      }
    }

  /**
   * True when the consent SDK places the user in the GDPR zone or does not know the zone yet.
   */
  fun isGdprUserOrUnknown(activity: Activity): Boolean =
    ConsentManager.getInstance(activity).consentZone.let { it == Consent.Zone.GDPR || it == Consent.Zone.UNKNOWN }
}
