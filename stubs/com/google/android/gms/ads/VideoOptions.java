/* Stand-in for the Google Mobile Ads SDK (AdMob), which can't be had here. Video settings for
 * native ads; kept but unused, as no ad loads. */
package com.google.android.gms.ads;

public class VideoOptions {
    private VideoOptions() {
    }

    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
