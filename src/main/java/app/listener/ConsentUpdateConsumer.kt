package app.listener

import app.ads.appodeal.AppodealAds
import app.consent.ConsentData
import com.appodeal.ads.Appodeal
import io.reactivex.functions.Consumer

internal object ConsentUpdateConsumer :
    Consumer<ConsentData> {
  override fun accept(consentData: ConsentData) {
    // Consent is forwarded only when AppodealAds.isRewardAvailable is true; otherwise the dialog
    // result is dropped.
    if (AppodealAds.isRewardAvailable) {
      Appodeal.updateConsent(consentData.consent)
    }
  }
}
