/* Stand-in for the Google Mobile Ads SDK (AdMob), which can't be had here. The error every load
 * ends with here: there is no ad server, so it reports a network error. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    static final int NETWORK_ERROR = 2;

    public LoadAdError() {
        super(NETWORK_ERROR, "No ad server is reachable");
    }
}
