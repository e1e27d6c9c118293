/* Stand-in for Google Play Billing Library, which can't be had here. Callback of
 * BillingClient.queryPurchasesAsync. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
