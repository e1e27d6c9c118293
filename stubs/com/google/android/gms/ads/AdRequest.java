/* Stand-in for the Google Mobile Ads SDK (AdMob), which can't be had here. An empty request; it
 * carries nothing because nothing is sent. */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
