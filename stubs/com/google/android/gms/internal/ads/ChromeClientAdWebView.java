// Stand-in for a Google Mobile Ads internal (unserved ad SDK): the ad web view that owns the chrome client. Only the members ads/web calls.
package com.google.android.gms.internal.ads;

public interface ChromeClientAdWebView extends InternalAdWebView {
}
