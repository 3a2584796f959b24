// Stand-in for the Google Mobile Ads client logger (obfuscated f6.b0_2).
package f6;

import android.util.Log;

public final class b0_2 {
    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
