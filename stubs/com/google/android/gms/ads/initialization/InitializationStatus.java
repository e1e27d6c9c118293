/* Stand-in for the Google Mobile Ads SDK (AdMob), which can't be had here. The status handed to
 * the initialization callback; the app reads nothing from it. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
