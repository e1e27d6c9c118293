/* Stand-in for the Google Mobile Ads SDK (AdMob), which can't be had here. Callback of
 * MobileAds.initialize. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
