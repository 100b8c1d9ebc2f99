/*
 * RxJava consumer that passes the received consent to Appodeal, but only when AppodealAds reports
 * a reward available.
 */
package app.listener

import app.ads.appodeal.AppodealAds
import app.consent.AppodealConsentData
import com.appodeal.ads.Appodeal
import io.reactivex.functions.Consumer

internal object ConsentUpdateConsumer :
    Consumer<AppodealConsentData> {
  override fun accept(consentData: AppodealConsentData) {
    if (AppodealAds.isRewardAvailable()) {
      Appodeal.updateConsent(consentData.consent)
    }
  }
}
