// Stand-in for the User Messaging Platform SDK (not served here): a consent form error with a message.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
