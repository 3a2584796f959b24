// Stand-in for AdColony 4.8.0 (unserved ad SDK): the ad web view (ADCWebView). Only the members the code calls.
package ads.web;

import com.adcolony.sdk.Logger;
import android.content.Context;
import android.webkit.WebView;

import com.adcolony.sdk.AdColonyInterstitial;

public class AdBridge extends WebView {
    public boolean destroyed;
    public String mraidScript = "";
    public AdMessage message;
    public AdColonyInterstitial interstitial;
    public int webViewModuleId;
    public String viewId;
    public IabSession omidSession;

    public AdBridge(Context context) {
        super(context);
    }

    public static AdBridge create(Context context, AdMessage message, int id, AdContainer container) {
        AdBridge bridge = new AdBridge(context);
        bridge.attach(message, id, container);
        return bridge;
    }

    public void attach(AdMessage message, int id, AdContainer container) {
        this.message = message;
        this.webViewModuleId = id;
    }

    public void start() {
    }

    public AdMessage getMessage() {
        return message;
    }

    public AdColonyInterstitial getInterstitial() {
        return interstitial;
    }

    public int getWebViewModuleId() {
        return webViewModuleId;
    }

    public void reportError(JsonWrapper info, String text) {
        Logger.log(text, 0, 0, true);
    }

    public static void reportError(AdBridge bridge, int code, String description, String url) {
        bridge.reportError(new JsonWrapper(), "onReceivedError: " + code + " " + description + " " + url);
    }

    public void closeWithError(JsonWrapper info, String text) {
        reportError(info, text);
        destroyed = true;
    }
}
