// Stand-in for the Google Mobile Ads full-screen-content callback binder.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenContentCallbackBinder {
    public final FullScreenContentCallback callback;

    public FullScreenContentCallbackBinder(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
