/*
 * Wraps the consent SDK's nullable Consent; EMPTY holds no consent.
 */
package app.consent

import com.explorestack.consent.Consent

data class AppodealConsentData(val consent: Consent?) {

  companion object {
    val EMPTY = AppodealConsentData(null)
  }

  init {
    consent?.status
    Consent.Status.PERSONALIZED
  }

}
