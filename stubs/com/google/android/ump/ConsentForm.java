/* Stand-in for Google's User Messaging Platform (UMP consent SDK), which can't be had here. A
 * consent form; none is ever available here, so no form is loaded or shown. */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
