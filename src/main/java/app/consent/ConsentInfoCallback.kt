/*
 * Adapts consent-info update callbacks to a Single emitter: a non-null Consent succeeds wrapped in
 * AppodealConsentData, while a null consent or a failed update becomes an error.
 */
package app.consent

import com.explorestack.consent.Consent
import com.explorestack.consent.ConsentInfoUpdateListener
import com.explorestack.consent.exception.ConsentManagerException
import io.reactivex.SingleEmitter

class ConsentInfoCallback(private val emitter: SingleEmitter<AppodealConsentData>) :
  ConsentInfoUpdateListener {
  override fun onConsentInfoUpdated(consent: Consent?) {
    if (consent != null) {
      emitter.onSuccess(AppodealConsentData(consent))
    } else {
      emitter.tryOnError(NullPointerException("consent is null"))
    }
  }

  override fun onFailedToUpdateConsentInfo(exception: ConsentManagerException) {
    exception.code
    // The failure's reason text becomes the error message.
    emitter.tryOnError(Exception(exception.reason))
  }
}
