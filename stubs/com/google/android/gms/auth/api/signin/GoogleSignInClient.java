/* Stand-in for Google Sign-In (play-services-auth), which can't be had here. The sign-in intent
 * opens internal.SignInHubActivity, which signs in at once: it returns RESULT_OK with this same
 * intent as data, and the intent already names the account (EXTRA_ACCOUNT_EMAIL). */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class GoogleSignInClient {
    static final String EXTRA_ACCOUNT_EMAIL = "googleSignInAccountEmail";
    static final String ACCOUNT_EMAIL = "user@example.com";

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class).putExtra(EXTRA_ACCOUNT_EMAIL, ACCOUNT_EMAIL);
    }
}
