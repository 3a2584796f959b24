// Stand-in for Google UMP consent SDK internals (user-messaging-platform, not served): hands an update error to the
// failure listener.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public class UpdateFailureNotifier implements Runnable {
    public final ConsentInformation.OnConsentInfoUpdateFailureListener listener;
    public final ConsentInfoUpdateError error;
    public final int kind;

    public UpdateFailureNotifier(ConsentInformation.OnConsentInfoUpdateFailureListener listener,
            ConsentInfoUpdateError error, int kind) {
        this.listener = listener;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onConsentInfoUpdateFailure(new FormError(error.code, error.getMessage()));
    }
}
