// Stand-in for Google UMP consent SDK internals (user-messaging-platform, not served): the consent client that
// prepares the consent request for the activity.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentRequestParameters;

public class ConsentClient {
    public Object prepareRequest(Activity activity, ConsentRequestParameters params) {
        return params;
    }
}
