/*
 * Writes the consent as JSON text into the consent file of ConsentController's data store,
 * creating the file first when it is absent.
 */
package app.consent

import android.util.Log

class ConsentSaveTask(private val consentData: AppodealConsentData) : Runnable {
  override fun run() {
    val gdprDataStore = ConsentController.appodealGdprDataStore
    val consent = consentData.consent
    try {
      var json: String?
      if (consent != null) {
        json = consent.toJSONObject()?.toString()
      } else {
        json = null
      }
      // A missing consent or JSON result overwrites the file with empty text.
      if (json == null) json = ""

      Log.e("AppodealGdprDataStore", "saveConsent = $json")
      if (!gdprDataStore.consentFile.exists()) {
        gdprDataStore.consentFile.createNewFile()
      }
      gdprDataStore.consentFile.writeText(json)
    } catch (th: Throwable) {
      th.printStackTrace()
    }
  }
}
