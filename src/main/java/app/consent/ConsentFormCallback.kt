/*
 * Turns consent-form lifecycle events into a single result on a Single emitter. It shares one
 * main-thread timeout runnable with ConsentFormSubscriber. The runnable is re-armed when the form
 * loads and cancelled once the form opens, closes or fails, so a timeout error comes only from a
 * stalled load or a dialog that never opens. The form is read from a holder that is filled after
 * this callback is built.
 */
package app.consent

import com.explorestack.consent.Consent
import com.explorestack.consent.ConsentForm
import com.explorestack.consent.ConsentFormListener
import com.explorestack.consent.exception.ConsentManagerException
import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Ref

class ConsentFormCallback(
  private val timeoutRunnable: Runnable,
  private val formRef: Ref.ObjectRef<ConsentForm>,
  private val emitter: SingleEmitter<AppodealConsentData>
) : ConsentFormListener {
  override fun onConsentFormLoaded() {
    ConsentController.mainHandler.removeCallbacks(timeoutRunnable)
    // Restarts the 2000 ms countdown so the dialog gets its own full window to appear after
    // loading.
    ConsentController.mainHandler.postDelayed(timeoutRunnable, 2000L)
    try {
      val consentForm = formRef.element
      if (consentForm != null) {
        consentForm.showAsDialog()
      } else {
        // The holder is empty only if load reported back before the form was stored.
        emitter.tryOnError(NullPointerException("consentForm is null!"))
      }
    } catch (th: Throwable) {
      emitter.tryOnError(th)
    }
  }

  override fun onConsentFormOpened() {
    ConsentController.mainHandler.removeCallbacks(timeoutRunnable)
  }

  override fun onConsentFormClosed(consent: Consent?) {
    ConsentController.mainHandler.removeCallbacks(timeoutRunnable)
    if (consent != null) {
      emitter.onSuccess(AppodealConsentData(consent))
    } else {
      emitter.tryOnError(NullPointerException("consent is null"))
    }
  }

  override fun onConsentFormError(exception: ConsentManagerException?) {
    ConsentController.mainHandler.removeCallbacks(timeoutRunnable)
    emitter.tryOnError(Exception(exception!!.reason ?: "UNKNOWN_REASON"))
  }
}
