// Stand-in for a Google Mobile Ads internal (unserved ad SDK): the ad overlay. Only the members ads/web calls.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

public class AdOverlay {
    public final Activity activity;
    public FrameLayout customViewContainer;
    public boolean customViewShown;
    public boolean customViewActive;
    public WebChromeClient.CustomViewCallback customViewCallback;

    public AdOverlay(Activity activity) {
        this.activity = activity;
    }

    public void close() {
        activity.finish();
    }

    public void hideCustomView() {
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        customViewShown = false;
        customViewActive = false;
    }

    public void applyOrientation(int orientation) {
        activity.setRequestedOrientation(orientation);
    }
}
