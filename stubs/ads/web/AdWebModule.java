// Stand-in for AdColony 4.8.0 (unserved ad SDK): the module web view. Only the members ads/web calls.
package ads.web;

import android.content.Context;

public class AdWebModule extends AdWebView {
    public static boolean ignoreLaunchStatus;

    public AdWebModule(Context context) {
        super(context);
    }
}
