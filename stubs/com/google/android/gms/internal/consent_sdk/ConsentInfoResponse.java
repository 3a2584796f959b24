// Stand-in for Google UMP consent SDK internals (user-messaging-platform, not served): the consent-info response,
// its consent status and its form (null when none).
package com.google.android.gms.internal.consent_sdk;

public class ConsentInfoResponse {
    public final int status;
    public final Object form;

    public ConsentInfoResponse(int status, Object form) {
        this.status = status;
        this.form = form;
    }
}
