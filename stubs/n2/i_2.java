// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: an ad view; k its OMID manager, getWebView() its web view.
package n2;

import android.content.Context;

import ads.web.AdBridge;
import ads.web.AdMessage;

public class i_2 {
    public final Context context;
    public final AdMessage message;
    public final j_2 listener;
    public Object k;
    public AdBridge webView;

    public i_2(Context context, AdMessage message, j_2 listener) {
        this.context = context;
        this.message = message;
        this.listener = listener;
    }

    public void setOmidManager(Object manager) {
        this.k = manager;
    }

    public AdBridge getWebView() {
        return webView;
    }
}
