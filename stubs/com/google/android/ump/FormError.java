// Stand-in for Google UMP FormError.
package com.google.android.ump;

public class FormError {
    public FormError(int errorCode, String message) {
    }
}
