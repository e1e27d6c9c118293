/* Stand-in for Google Play Billing Library, which can't be had here. The result of a billing
 * call: just its response code (a BillingClient.BillingResponseCode value). */
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
