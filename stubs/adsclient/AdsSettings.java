// Stand-in for the Google Mobile Ads flag registry (internal name adsclient.AdsSettings): every
// flag answers its default.
package adsclient;

import com.google.android.gms.internal.ads.ge_2;

public class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object get(ge_2 flag) {
            return flag.defaultValue;
        }
    }
}
