/* Stand-in for Google Sign-In (play-services-auth), which can't be had here. Only the default
 * options object that GoogleSignIn.getClient takes; it carries no settings. */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }
}
