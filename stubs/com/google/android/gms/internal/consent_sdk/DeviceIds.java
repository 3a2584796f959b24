// Stand-in for Google UMP consent SDK internals (user-messaging-platform, not served): the hashed device id of the
// app's device.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.provider.Settings;

import java.util.Locale;

public final class DeviceIds {
    private DeviceIds() {
    }

    public static String hashedId(Application application) {
        String id = Settings.Secure.getString(application.getContentResolver(), "android_id");
        return id == null ? "emulator" : Integer.toHexString(id.hashCode()).toUpperCase(Locale.US);
    }
}
