// Stand-in for Google UMP consent SDK internals (user-messaging-platform, not served): a consent request.
package com.google.android.gms.internal.consent_sdk;

public class ConsentRequest {
    public final Object params;

    public ConsentRequest(Object params) {
        this.params = params;
    }
}
