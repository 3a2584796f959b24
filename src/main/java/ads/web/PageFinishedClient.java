/*
 * Runs a follow-up step when the web view finishes a page, with kind choosing which type the
 * AdWebView is cast to and when the base handler runs: kind 0 calls it before populateInfo, any
 * other kind after.
 */
package ads.web;

import android.webkit.WebView;

public class PageFinishedClient extends DefaultWebViewClient {
    public final int kind;
    public final AdWebView target;

    public PageFinishedClient(AdWebView listener, int kind) {
        super(listener);
        this.kind = kind;
        this.target = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        int idx = this.kind;
        AdWebView self = this.target;
        switch (idx) {
            case 0: {
                super.onPageFinished(view, url);
                // The AdWebView must also be a WebContainer here, or the cast throws
                // ClassCastException.
                new PayloadHolder((WebContainer) self, 4).populateInfo();
                return;
            }
            default: {
                // Here it must be a WebClientTarget instead, for the same reason.
                new PayloadHolder((WebClientTarget) self, 8).populateInfo();
                super.onPageFinished(view, url);
                return;
            }
        }
    }
}
