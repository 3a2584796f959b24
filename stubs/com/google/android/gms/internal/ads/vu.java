// Stand-in for a Google Mobile Ads internal (unserved ad SDK): the ad web view (zzcgv). Only the members ads/web calls.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebViewClient;
import core.JsBridge;
import overlay.AdOverlay;

public interface vu {
    Activity b0();

    Client x();

    AdOverlay E();

    WebViewClient T0();

    Context getContext();

    class Client {
        public JsBridge u;
    }
}
