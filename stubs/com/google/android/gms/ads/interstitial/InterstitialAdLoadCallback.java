/* Stand-in for the Google Mobile Ads SDK (AdMob), which can't be had here. Callback of
 * InterstitialAd.load; here only onAdFailedToLoad is ever called. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
