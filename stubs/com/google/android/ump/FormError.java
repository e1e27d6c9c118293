/* Stand-in for Google's User Messaging Platform (UMP consent SDK), which can't be had here. An
 * error with a code and a message, as handed to the consent failure callbacks. */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FormError " + errorCode + ": " + message;
    }
}
