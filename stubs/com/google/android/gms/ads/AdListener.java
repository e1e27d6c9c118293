/* Stand-in for the Google Mobile Ads SDK (AdMob), which can't be had here. Callbacks of banner and
 * native loads; here only onAdFailedToLoad is ever called. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
