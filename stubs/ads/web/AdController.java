// Stand-in for AdColony 4.8.0 (unserved ad SDK): the controller web view, also the SDK manager's controller slot. Only the members ads/web calls.
package ads.web;

import android.content.Context;

import com.adcolony.sdk.AdColonyAppOptions;

public class AdController extends AdWebModule {
    public AdColonyAppOptions options;
    public AdInstance activeAd;
    public SessionManager sessionManager = new SessionManager();

    public AdController(Context context) {
        super(context);
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
