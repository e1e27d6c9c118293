/* Stand-in for Google Play Billing Library, which can't be had here. A product with its price.
 * The stand-in has no store to list products, so no instance of this class is ever made. */
package com.android.billingclient.api;

public abstract class ProductDetails {
    public abstract String getProductId();

    public abstract OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

    public abstract static class OneTimePurchaseOfferDetails {
        public abstract String getFormattedPrice();
    }
}
