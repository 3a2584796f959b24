// Stand-in for AdColony 4.8.0 (unserved ad SDK): the page events of an AdWebView. Only the members ads/web calls.
package ads.web;

import android.webkit.WebResourceRequest;

public class PageEventHandler {
    public final AdWebView view;

    public PageEventHandler(AdWebView view) {
        this.view = view;
    }

    public void handlePageFinished() {
        view.pageLoaded = true;
    }

    // Loads stay in the web view.
    public boolean shouldOverrideUrl(String url) {
        return false;
    }

    public boolean shouldOverrideRequest(WebResourceRequest request) {
        return shouldOverrideUrl(request != null && request.getUrl() != null ? request.getUrl().toString() : null);
    }
}
