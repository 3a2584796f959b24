// Stand-in for Google Mobile Ads AdLoader (internal name adsdk.AdLoaderClient). load always reports
// "no fill" (code 3) to the ad listener on the main thread; no native ad is ever delivered.
package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adinternal.FallbackLoaderBinder;

public class AdLoaderClient {
    public final Context context;
    public final FallbackLoaderBinder loader;

    public AdLoaderClient(Context context, FallbackLoaderBinder loader) {
        this.context = context;
        this.loader = loader;
    }

    public void load(x5.f_2 request) {
        if (loader.adListener != null) {
            x5.c_2 listener = loader.adListener.listener;
            new Handler(Looper.getMainLooper()).post(() -> listener.b(x5.l_2.noFill()));
        }
    }
}
