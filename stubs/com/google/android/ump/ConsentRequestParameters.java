/* Stand-in for Google's User Messaging Platform (UMP consent SDK), which can't be had here. The
 * parameters of a consent update request; nothing is sent, so they are not kept. */
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
