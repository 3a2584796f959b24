// Stand-in for Google UMP consent SDK internals (user-messaging-platform, not served): the consent-info network
// call; execute() answers "consent not required" (status 1) with no form.
package com.google.android.gms.internal.consent_sdk;

public class ConsentInfoCall {
    public final ConsentClient client;
    public final ConsentRequest request;

    public ConsentInfoCall(ConsentClient client, ConsentRequest request) {
        this.client = client;
        this.request = request;
    }

    public ConsentInfoResponse execute() {
        return new ConsentInfoResponse(1, null);
    }
}
