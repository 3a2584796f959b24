// Stand-in for AdColony 4.8.0 (unserved ad SDK): the ad web view with module and MRAID state. Only the members ads/web calls.
package ads.web;

import android.content.Context;

public class AdWebView extends AdBridge implements WebContainer, WebClientTarget {
    public boolean pageLoaded;
    public String context = "";
    public int moduleId;
    public int adcModuleId;
    public boolean enableMessages = true;
    public boolean moduleInitialized;
    public JsonWrapper info = new JsonWrapper();
    public String adSessionId = "";
    public int currentWidth;
    public int currentHeight;

    public AdWebView(Context context) {
        super(context);
    }

    public static void initializeEventMessaging(AdWebView view, String url) {
        view.enableMessages = true;
    }

    public void evaluate(String js) {
        evaluateJavascript(js, null);
    }

    public boolean getEnableMessages() {
        return enableMessages;
    }

    @Override
    public int getModuleId() {
        return moduleId;
    }

    @Override
    public int getAdcModuleId() {
        return adcModuleId;
    }

    @Override
    public boolean getModuleInitialized() {
        return moduleInitialized;
    }

    @Override
    public JsonWrapper getInfo() {
        return info;
    }

    @Override
    public int getCurrentWidth() {
        return currentWidth;
    }

    @Override
    public int getCurrentHeight() {
        return currentHeight;
    }

    @Override
    public String getAdSessionId() {
        return adSessionId;
    }
}
