/*
 * On each subscription, asks the consent manager for an info update under the given api key, with
 * the outcome delivered to the emitter through ConsentInfoCallback.
 */
package app.consent

import android.app.Activity
import com.explorestack.consent.ConsentManager
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ConsentInfoSubscriber(private val activity: Activity, private val apiKey: String) :
  SingleOnSubscribe<AppodealConsentData> {
  override fun subscribe(emitter: SingleEmitter<AppodealConsentData>) {
    ConsentManager.getInstance(activity)
      .requestConsentInfoUpdate(
        apiKey,
        ConsentInfoCallback(emitter)
      )
  }
}
