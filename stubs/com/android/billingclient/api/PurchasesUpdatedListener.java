/* Stand-in for Google Play Billing Library, which can't be had here. Told of purchases made
 * through a purchase flow; the stand-in makes none, so it is never called. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
