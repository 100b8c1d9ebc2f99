/*
 * Shows the consent form and saves its result only when the consent manager asks for it; otherwise
 * passes the incoming data through unchanged.
 */
package app.consent

import android.app.Activity
import com.explorestack.consent.Consent
import com.explorestack.consent.ConsentManager
import io.reactivex.Single
import io.reactivex.functions.Function

class ConsentGateFunction(private val activity: Activity) :
  Function<AppodealConsentData, Single<AppodealConsentData>> {
  override fun apply(consentData: AppodealConsentData): Single<AppodealConsentData> {
    // Any answer other than TRUE skips the form.
    return if (ConsentManager.getInstance(activity).shouldShowConsentDialog() == Consent.ShouldShow.TRUE) {
      Single.create(ConsentFormSubscriber(activity)).doOnSuccess(SaveConsentConsumer)
    } else Single.just(consentData)
  }
}
