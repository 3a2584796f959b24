// Stand-in for AdColony 4.8.0 (unserved ad SDK): the controller web-view loader. Only the members ads/web calls.
package ads.web;

import android.content.Context;

public class WebViewLoader {
    public final Context context;
    public final AdMessage message;

    public WebViewLoader(Context context, AdMessage message) {
        this.context = context;
        this.message = message;
    }

    public void start() {
    }

    public void stop() {
    }
}
