// Stand-in for the Google Mobile Ads flag registry (internal name adsclient.AdsSettings): every
// flag answers its default.
package adsclient;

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
