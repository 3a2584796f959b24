// Stand-in for AdColony 4.8.0 (unserved ad SDK): a module web view. Only the members ads/web calls.
package ads.web;

import android.content.Context;

public class ModuleWebView extends AdWebView {
    public ModuleWebView(Context context) {
        super(context);
    }
}
