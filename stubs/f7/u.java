// Stand-in for the error reporter of the delayed runner nd.r_2 (library unknown, not served), named f7 by the build,
// and for UMP consent's device id helper (the hashed Android id), which the app calls under the same name.
package f7;

import android.util.Log;

public final class u {
    // UMP consent (for DispatchTask kind 3): the hashed device id of the app's device.
    public static String s0(android.app.Application application) {
        String id = android.provider.Settings.Secure.getString(application.getContentResolver(), "android_id");
        return id == null ? "emulator" : Integer.toHexString(id.hashCode()).toUpperCase(java.util.Locale.US);
    }

    public static void I(Throwable error) {
        Log.w("DelayedRunner", "interrupted", error);
    }
}
