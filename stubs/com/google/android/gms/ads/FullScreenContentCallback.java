/* Stand-in for the Google Mobile Ads SDK (AdMob), which can't be had here. Callbacks of a shown
 * interstitial; never called here, since no interstitial ever loads. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
