// Stand-in for Google Mobile Ads RewardedAd (obfuscated gms.internal.ads.zp): a = binder,
// c = full-screen holder (c = FullScreenContentCallback). load (a) always reports "no fill"
// (code 3) on the main thread, so no ad is ever handed out.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class zp {
    public qp a;
    public final Holder c = new Holder();

    public static class Holder {
        public x6.b_2 c;
    }

    public static void a(Context context, String adUnitId, x5.f_2 request, g6.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.h(x5.l_2.noFill()));
    }

    public void b(Activity activity, x5.o_2 rewardListener) {
    }
}
