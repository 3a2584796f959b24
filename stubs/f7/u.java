// Stand-in for the error reporter of the delayed runner nd.r_2 (library unknown, not served), named f7 by the build.
package f7;

import android.util.Log;

public final class u {
    public static void I(Throwable error) {
        Log.w("DelayedRunner", "interrupted", error);
    }
}
