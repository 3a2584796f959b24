// Stand-in for Google Mobile Ads InterstitialAd (obfuscated g6.a_2). load always reports "no fill"
// (code 3) on the main thread, so no ad is ever handed out.
package g6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public static void load(Context context, String adUnitId, x5.f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.h(x5.l_2.noFill()));
    }

    public abstract void show(Activity activity);
}
