// Stand-in for Google Mobile Ads AdView: a plain FrameLayout whose loadAd always reports "no fill"
// (code 3) to its listener on the main thread; pause/resume/destroy do nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adsdk.BannerSize;

public class AdView extends FrameLayout {
    private x5.c_2 adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(x5.c_2 listener) {
        this.adListener = listener;
    }

    public void setAdSize(BannerSize size) {
    }

    public void loadAd(x5.f_2 request) {
        x5.c_2 listener = adListener;
        new Handler(Looper.getMainLooper()).post(() -> listener.b(x5.l_2.noFill()));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
