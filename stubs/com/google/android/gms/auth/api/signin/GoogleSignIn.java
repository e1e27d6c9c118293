/* Stand-in for Google Sign-In (play-services-auth), which can't be had here. Nobody is signed in
 * until a sign-in result comes back through getSignedInAccountFromIntent; the account is then kept
 * for the life of the process. Unlike the real API, getSignedInAccountFromIntent returns the
 * account itself (null when the intent is not a sign-in result) instead of a Task. */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class GoogleSignIn {
    private static GoogleSignInAccount lastAccount;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static GoogleSignInAccount getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(GoogleSignInClient.EXTRA_ACCOUNT_EMAIL);
        if (email == null) return null;
        lastAccount = new GoogleSignInAccount(email);
        return lastAccount;
    }
}
