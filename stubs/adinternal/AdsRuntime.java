// Stand-in for Google Mobile Ads MobileAds runtime (internal name adinternal.AdsRuntime).
// initialize completes at once and leaves non-null settings.
package adinternal;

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
