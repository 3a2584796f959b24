// Stand-in for Google UMP's consent information (user-messaging-platform, not served), under the name the app's inlined
// form code reads: the consent status lives in the store's preferences under "consent_status". The update always
// succeeds on the main thread with status 1 (NOT_REQUIRED); no form is available.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class ConsentInfo implements ConsentInformation {
    public final ConsentStore store;

    public ConsentInfo(Context context) {
        this.store = new ConsentStore(context);
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            store.preferences.edit().putInt("consent_status", ConsentStatus.NOT_REQUIRED).apply();
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    @Override
    public boolean isConsentFormAvailable() {
        return false;
    }
}
