/* Stand-in for the Google Mobile Ads SDK (AdMob), which can't be had here. An error with a code
 * and a message, as handed to the app's failure callbacks. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
