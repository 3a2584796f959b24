// Stand-in for AdColony 4.8.0 (unserved ad SDK): an ad view: its OMID manager and its web view.
package com.adcolony.sdk;

import android.content.Context;

import ads.web.AdBridge;
import ads.web.AdMessage;

public class AdColonyAdView {
    public final Context context;
    public final AdMessage message;
    public final AdColonyAdViewListener listener;
    public Object omidManager;
    public AdBridge webView;

    public AdColonyAdView(Context context, AdMessage message, AdColonyAdViewListener listener) {
        this.context = context;
        this.message = message;
        this.listener = listener;
    }

    public void setOmidManager(Object manager) {
        this.omidManager = manager;
    }

    public AdBridge getWebView() {
        return webView;
    }
}
