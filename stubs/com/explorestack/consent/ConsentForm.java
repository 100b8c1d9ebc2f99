// Stand-in for the explorestack consent SDK's consent form: a dialog asking for personalized ads.
package com.explorestack.consent;

import android.app.AlertDialog;
import android.content.Context;
import com.explorestack.consent.exception.ConsentManagerException;

public class ConsentForm {
  private final Context context;
  private final ConsentFormListener listener;
  private boolean loaded;

  private ConsentForm(Context context, ConsentFormListener listener) {
    this.context = context;
    this.listener = listener;
  }

  /** The form is built in, so it loads at once. */
  public void load() {
    loaded = true;
    listener.onConsentFormLoaded();
  }

  /** The user's answer is kept by the ConsentManager and comes back to onConsentFormClosed. */
  public void showAsDialog() {
    if (!loaded) {
      listener.onConsentFormError(new ConsentManagerException("consent form is not loaded", 2));
      return;
    }
    new AlertDialog.Builder(context)
        .setTitle("Personalized ads")
        .setMessage("May this app and its ad partners use your data to show you ads that suit you?")
        .setPositiveButton("Yes", (dialog, which) -> close(Consent.Status.PERSONALIZED))
        .setNegativeButton("No", (dialog, which) -> close(Consent.Status.NON_PERSONALIZED))
        .setCancelable(false)
        .show();
    listener.onConsentFormOpened();
  }

  private void close(Consent.Status status) {
    ConsentManager manager = ConsentManager.getInstance(context);
    manager.setStatus(status);
    listener.onConsentFormClosed(manager.getConsent());
  }

  public static class Builder {
    private final Context context;
    private ConsentFormListener listener;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder withListener(ConsentFormListener listener) {
      this.listener = listener;
      return this;
    }

    public ConsentForm build() {
      return new ConsentForm(context, listener);
    }
  }
}
