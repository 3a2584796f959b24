// Stand-in for AdColony 4.8.0 (unserved ad SDK): an expandable (MRAID) web view. Only the members ads/web calls.
package ads.web;

import android.content.Context;

public class ExpandableView extends AdBridge {
    public ExpandableView(Context context) {
        super(context);
    }

    public static void collapse(ExpandableView view) {
        view.setVisibility(android.view.View.GONE);
    }
}
