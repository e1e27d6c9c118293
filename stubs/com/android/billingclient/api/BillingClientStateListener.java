/* Stand-in for Google Play Billing Library, which can't be had here. Callback of
 * BillingClient.startConnection. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
