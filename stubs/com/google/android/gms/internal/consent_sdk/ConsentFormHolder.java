// Stand-in for Google UMP consent SDK internals (user-messaging-platform, not served): the holder of the loaded
// consent form.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormHolder {
    public final AtomicReference form = new AtomicReference();
}
