/*
 * Ignores the incoming consent data and starts a new consent-form flow, whose successful result is
 * handed to SaveConsentConsumer.
 */
package app.consent

import android.app.Activity
import io.reactivex.Single
import io.reactivex.functions.Function

class ConsentDialogFunction(private val activity: Activity) :
  Function<AppodealConsentData, Single<AppodealConsentData>> {
  override fun apply(consentData: AppodealConsentData): Single<AppodealConsentData> {
    return Single.create(ConsentFormSubscriber(activity))
      .doOnSuccess(SaveConsentConsumer)
  }
}
