// Stand-in for the Google Mobile Ads runtime behind MobileAds.
// initialize completes at once and leaves non-null settings.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class AdsRuntime {
    private static final AdsRuntime INSTANCE = new AdsRuntime();
    public final Object lock = new Object();
    public Object settings;

    public static AdsRuntime getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        synchronized (lock) {
            if (settings == null) {
                settings = new SettingsBinder();
            }
        }
    }
}
