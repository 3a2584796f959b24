// Stand-in for Google UMP consent SDK internals (user-messaging-platform, not served): the background executor.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
