// Stand-in for a Google Mobile Ads internal (unserved ad SDK): the ad web view (zzcgv). Only the members ads/web calls.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebViewClient;

public interface InternalAdWebView {
    Activity getActivity();

    Client getClient();

    AdOverlay getAdOverlay();

    WebViewClient getWebViewClient();

    Context getContext();

    class Client {
        public JsBridge jsBridge;
    }
}
