// Stand-in for AdColony 4.8.0 (unserved ad SDK): the ad container view. Only the members ads/web calls.
package ads.web;

import com.adcolony.sdk.ZoneType;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.VideoView;
import java.util.ArrayList;
import java.util.HashMap;

public class AdContainer extends FrameLayout {
    public final Context context;
    public String sessionId;
    public HashMap attributes;
    public HashMap intAttributes;
    public HashMap webViewsById;
    public HashMap textViewsById;
    public HashMap imageViewsById;
    public HashMap buttonsById;
    public HashMap viewsById;
    public ArrayList<EventListener> createHandlers;
    public ArrayList<String> eventNames;
    public int containerId;
    public int width;
    public int height;
    public int moduleId;
    public boolean viewabilityEnabled;
    public boolean isPrimary;
    public boolean useRealSize;
    public boolean keepActiveAd;
    public boolean destroyed;
    public VideoView videoView;
    public AdBridge activeWebView;
    public AdInstance activeAd;
    public final ArrayList listeners = new ArrayList();
    public final ArrayList listenerNames = new ArrayList();
    public final HashMap bridges = new HashMap();
    public final HashMap overlays = new HashMap();
    public final HashMap containers = new HashMap();
    public final HashMap options = new HashMap();
    public final HashMap cache = new HashMap();
    public final HashMap messages = new HashMap();
    public final HashMap pending = new HashMap();

    public AdContainer(Context context, String sessionId) {
        super(context);
        this.context = context;
        this.sessionId = sessionId;
    }

    public void onWebViewReady(AdBridge bridge, ZoneType type) {
        activeWebView = bridge;
    }
}
