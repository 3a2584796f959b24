// Stand-in for Google UMP consent SDK internals (user-messaging-platform, not served): a consent-info update error
// (code, message).
package com.google.android.gms.internal.consent_sdk;

public class ConsentInfoUpdateError extends RuntimeException {
    public final int code;

    public ConsentInfoUpdateError(int code, String message) {
        super(message);
        this.code = code;
    }
}
