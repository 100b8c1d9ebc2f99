package app.consent

import io.reactivex.functions.Consumer

/**
 * Saves the chosen consent to the consent file.
 */
object SaveConsentConsumer : Consumer<AppodealConsentData> {
  override fun accept(consentData: AppodealConsentData) {
    // Saves on the calling thread, not in the background.
    ConsentSaveTask(consentData).run()
  }
}
