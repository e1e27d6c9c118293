/* Stand-in for the Google Mobile Ads SDK (AdMob), which can't be had here. A banner size; the
 * stand-in banner shows nothing, so it holds no figures. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
