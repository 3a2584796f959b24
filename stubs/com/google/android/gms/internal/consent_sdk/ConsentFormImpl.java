// Stand-in for Google UMP's consent form (user-messaging-platform, not served), with the fields the app's inlined
// show code uses. The stand-in form has no content: a form shown through the inlined code is dismissed as soon as
// its web view is told it is presented.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormImpl implements ConsentForm {
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public final Application application;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final FormWebView webView;
    public final AtomicReference<OnConsentFormDismissedListener> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public ConsentFormImpl(Context context) {
        this.application = (Application) context.getApplicationContext();
        this.webView = new FormWebView(context, this);
    }

    /**
     * Closes the dialog, unregisters the lifecycle callbacks and tells the stored dismiss listener.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        FormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        activityHolder.activity = null;
        OnConsentFormDismissedListener listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.onConsentFormDismissed(null);
        }
    }
}
