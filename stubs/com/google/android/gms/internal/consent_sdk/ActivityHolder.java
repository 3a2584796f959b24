// Stand-in for Google UMP's holder of the activity a consent form is shown over (user-messaging-platform, not served).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;
}
