/*
 * Holds the l0_2 object given at construction in the public tracker field; onSkuDetailsResponse
 * has an empty body, so neither the billing result nor the list is read.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.my.tracker.obfuscated.l0_2;

import java.util.List;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
  public final l0_2 tracker;

  public SkuDetailsListener(l0_2 tracker) {

    this.tracker = tracker;
  }

  @Override
  public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {}
}
