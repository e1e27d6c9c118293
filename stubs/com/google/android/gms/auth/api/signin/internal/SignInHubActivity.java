/* Stand-in for Google Sign-In (play-services-auth), which can't be had here. Signs in at once: it
 * shows nothing and returns RESULT_OK with its own intent (which names the account) as data. */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
