/*
 * On subscription, arms a 2000 ms main-thread timeout, builds a consent form wired to
 * ConsentFormCallback, and starts loading it.
 */
package app.consent

import android.app.Activity
import com.explorestack.consent.ConsentForm
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlin.jvm.internal.Ref

class ConsentFormSubscriber(private val activity: Activity) :
  SingleOnSubscribe<AppodealConsentData> {
  override fun subscribe(emitter: SingleEmitter<AppodealConsentData>) {
    val timeoutRunnable = TimeoutRunnable(emitter)
    ConsentController.mainHandler.postDelayed(timeoutRunnable, 2000L)
    val formRef: Ref.ObjectRef<ConsentForm> = Ref.ObjectRef()
    val callback = ConsentFormCallback(timeoutRunnable, formRef, emitter)
    val consentForm = ConsentForm.Builder(activity).withListener(callback).build()
    // The form is stored in the holder before load(), so the loaded callback can find it and show
    // it.
    formRef.element = consentForm
    consentForm.load()
  }
}
