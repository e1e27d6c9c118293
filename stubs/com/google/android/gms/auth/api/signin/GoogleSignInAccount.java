/* Stand-in for Google Sign-In (play-services-auth), which can't be had here. The signed-in account:
 * just its e-mail address. */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
