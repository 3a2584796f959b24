// Stand-in for Google UMP consent SDK internals (user-messaging-platform, not served): the consent-information
// manager with its application, main-thread handler, consent store, form holder, request factory and network client
// (the same client) and background executor; buildRequest wraps the prepared request.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class ConsentInfoManager {
    public final Object application;
    public final Object mainHandler = new Handler(Looper.getMainLooper());
    public final Object store;
    public final Object formHolder = new ConsentFormHolder();
    public final Object requestFactory = new ConsentClient();
    public final Object networkClient = requestFactory;
    public final Object backgroundExecutor = new BackgroundExecutor();

    public ConsentInfoManager(Application application) {
        this.application = application;
        this.store = new ConsentStore(application);
    }

    public ConsentRequest buildRequest(Object request) {
        return new ConsentRequest(request);
    }
}
