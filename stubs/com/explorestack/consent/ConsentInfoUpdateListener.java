// Stand-in for the explorestack consent SDK's consent info update callback.
package com.explorestack.consent;

import com.explorestack.consent.exception.ConsentManagerException;

public interface ConsentInfoUpdateListener {
  void onConsentInfoUpdated(Consent consent);

  void onFailedToUpdateConsentInfo(ConsentManagerException exception);
}
