// Stand-in for a Google Mobile Ads internal (unserved ad SDK): the JavaScript bridge of the ad web view. Only the members ads/web calls.
package com.google.android.gms.internal.ads;

public class JsBridge {
    public boolean disabled = true;
    public String last;

    public boolean isDisabled() {
        return disabled;
    }

    public void forward(String script) {
        last = script;
    }
}
