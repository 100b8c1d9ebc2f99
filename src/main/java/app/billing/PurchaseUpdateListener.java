/*
 * Shared PurchasesUpdatedListener held in INSTANCE; onPurchasesUpdated has an empty body, so each
 * billing result and purchase list it receives is left untouched.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
  public static final PurchaseUpdateListener INSTANCE = new PurchaseUpdateListener();

  @Override
  public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {}
}
