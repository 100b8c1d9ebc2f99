// Stand-in for the explorestack consent SDK's manager: zone from the device's region, no network.
package com.explorestack.consent;

import android.content.Context;
import android.content.SharedPreferences;
import com.explorestack.consent.exception.ConsentManagerException;
import java.util.Arrays;
import java.util.Locale;

/** The zone and the form's answer are kept in the app's preferences. */
public class ConsentManager {
  /** EU and EEA countries and the UK, where the GDPR applies. */
  private static final String GDPR_COUNTRIES = "AT BE BG CY CZ DE DK EE ES FI FR GB GR HR HU IE IS IT LI LT LU LV MT NL NO PL PT RO SE SI SK";
  private final SharedPreferences prefs;

  private ConsentManager(Context context) {
    prefs = context.getSharedPreferences("explorestack_consent", Context.MODE_PRIVATE);
  }

  public static ConsentManager getInstance(Context context) {
    return new ConsentManager(context.getApplicationContext());
  }

  /** Fails when the app key is empty; else learns the zone and reports the current consent. */
  public void requestConsentInfoUpdate(String appKey, ConsentInfoUpdateListener listener) {
    if (appKey == null || appKey.isEmpty()) {
      listener.onFailedToUpdateConsentInfo(new ConsentManagerException("app key is empty", 1));
      return;
    }
    String country = Locale.getDefault().getCountry();
    Consent.Zone zone = country.isEmpty() ? Consent.Zone.UNKNOWN
        : Arrays.asList(GDPR_COUNTRIES.split(" ")).contains(country) ? Consent.Zone.GDPR
        : country.equals("US") ? Consent.Zone.CCPA : Consent.Zone.NONE;
    prefs.edit().putString("zone", zone.name()).apply();
    listener.onConsentInfoUpdated(getConsent());
  }

  public Consent.Zone getConsentZone() {
    return Consent.Zone.valueOf(prefs.getString("zone", Consent.Zone.UNKNOWN.name()));
  }

  /** TRUE for a GDPR user who has not chosen yet; UNKNOWN before the zone is known. */
  public Consent.ShouldShow shouldShowConsentDialog() {
    Consent.Zone zone = getConsentZone();
    if (zone == Consent.Zone.UNKNOWN) {
      return Consent.ShouldShow.UNKNOWN;
    }
    return zone == Consent.Zone.GDPR && getConsent().getStatus() == Consent.Status.UNKNOWN
        ? Consent.ShouldShow.TRUE : Consent.ShouldShow.FALSE;
  }

  Consent getConsent() {
    return new Consent(Consent.Status.valueOf(prefs.getString("status", Consent.Status.UNKNOWN.name())));
  }

  void setStatus(Consent.Status status) {
    prefs.edit().putString("status", status.name()).apply();
  }
}
