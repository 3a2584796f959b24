// Stand-in for Google UMP's internal form error (user-messaging-platform, not served): build() gives the public FormError.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

public final class ConsentError extends Exception {
    public final int code;

    public ConsentError(int code, String message) {
        super(message);
        this.code = code;
    }

    public FormError build() {
        return new FormError(code, getMessage());
    }
}
