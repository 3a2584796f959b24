// Stand-in for Google UMP UserMessagingPlatform. Consent is "not required": the info update
// succeeds on the main thread with status NOT_REQUIRED and no form available; loadConsentForm
// hands back a form without UI whose show() completes at once without an error (the consent_sdk
// internals hold the information and form under the names the app's inlined form code reads).
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.consent_sdk.ConsentFormImpl;
import com.google.android.gms.internal.consent_sdk.ConsentInfo;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        // The state lives in the store's preferences, so every instance sees the same status.
        return new ConsentInfo(context.getApplicationContext());
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> onSuccess.onConsentFormLoadSuccess(new ConsentFormImpl(context)));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
