// Stand-in for Google UMP's consent form web view (user-messaging-platform, not served). It shows nothing; told that
// the form is presented, it dismisses the form at once.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class FormWebView extends View {
    private final ConsentFormImpl form;

    public FormWebView(Context context, ConsentFormImpl form) {
        super(context);
        this.form = form;
    }

    public void sendMessage(String name, String payload) {
        if ("UMP_messagePresented".equals(name)) {
            new Handler(Looper.getMainLooper()).post(form::dismiss);
        }
    }
}
