// Stand-in for AdColony 4.8.0 (unserved ad SDK): the SDK manager (controller, sessions, registries). Only the members the code calls.
package ads.web;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import com.adcolony.sdk.ZoneManager;

public class ModuleRegistry {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public final HashMap modules = new HashMap();
    public final HashMap moduleWebViews = new HashMap();
    public final HashMap listeners = new HashMap();
    public final SessionManager sessionManager = new SessionManager();
    public final SessionRegistry sessionRegistry = new SessionRegistry();
    public final FileSystem fileSystem = new FileSystem();
    public final Storage storage = new Storage();
    public final ScreenUtils screenInfo = new ScreenUtils();
    public final DeviceInfo deviceInfo = new DeviceInfo();
    public final SdkLog logger = new SdkLog();
    public final RequestQueue requestQueue = new RequestQueue();
    public final WaitLock readyLock = new WaitLock();
    public final HeartbeatHolder heartbeat = new HeartbeatHolder();
    public final HashMap zones = ZoneManager.zones;
    public RewardHandler rewardHandler = new ZoneManager();
    public String controllerUrl = "";
    public String controllerSha1 = "";
    public String status = "";
    public boolean controllerReady;
    public JsonWrapper launchResponse;
    // disabled and shutDown both keep requests from being made.
    public boolean disabled;
    public boolean shutDown;
    public boolean paused;
    public long intervalMs = 30000L;

    public ListenerRegistry getListenerRegistry() {
        return listenerRegistry;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public SessionRegistry getSessionRegistry() {
        return sessionRegistry;
    }

    public FileSystem getFileSystem() {
        return fileSystem;
    }

    public ScreenUtils getScreenInfo() {
        return screenInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public Object getSdkInfo() {
        return "4.8.0";
    }

    public SdkLog getLogger() {
        return logger;
    }

    public void applyLaunchResponse(JsonWrapper response) {
        launchResponse = response;
    }

    public void disable() {
        disabled = true;
    }

    public void shutdown() {
        shutDown = true;
    }

    public void onLaunchFailed() {
        controllerReady = false;
    }

    public void reset() {
        controllerReady = false;
    }
}
