// Stand-in for Google Mobile Ads AdLoader. load always reports
// "no fill" (code 3) to the ad listener on the main thread; no native ad is ever delivered.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.FallbackLoaderBinder;

public class AdLoader {
    public final Context context;
    public final FallbackLoaderBinder loader;

    public AdLoader(Context context, FallbackLoaderBinder loader) {
        this.context = context;
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        if (loader.adListener != null) {
            AdListener listener = loader.adListener.listener;
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
