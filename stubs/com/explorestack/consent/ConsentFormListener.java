// Stand-in for the explorestack consent SDK's consent form callback.
package com.explorestack.consent;

import com.explorestack.consent.exception.ConsentManagerException;

public interface ConsentFormListener {
  void onConsentFormLoaded();

  void onConsentFormOpened();

  void onConsentFormClosed(Consent consent);

  void onConsentFormError(ConsentManagerException exception);
}
