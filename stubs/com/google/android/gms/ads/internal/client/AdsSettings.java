// Stand-in for the Google Mobile Ads flag registry: every
// flag answers its default.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.AdsFlag;

public class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object get(AdsFlag flag) {
            return flag.defaultValue;
        }
    }
}
