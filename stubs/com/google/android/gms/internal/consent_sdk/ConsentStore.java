// Stand-in for Google UMP's consent store (user-messaging-platform, not served): the preferences file it keeps.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStore {
    public final SharedPreferences preferences;

    public ConsentStore(Context context) {
        this.preferences = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }
}
