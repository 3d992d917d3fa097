// Stand-in for the User Messaging Platform SDK (not served here): a consent form error.
package com.google.android.ump;

public class FormError {
}
