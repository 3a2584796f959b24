// Stand-in for AdColony 4.8.0 (unserved ad SDK): the base WebViewClient of the ad web view. Only the members ads/web calls.
package ads.web;

import android.webkit.WebViewClient;

public class AdWebViewClient extends WebViewClient {
    public final AdBridge host;
    public final int kind;

    public AdWebViewClient(AdBridge host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
