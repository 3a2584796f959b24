// Stand-in for AdColony 4.8.0 (unserved ad SDK): static SDK helpers. Only the members the code calls.
package ads.web;

import com.adcolony.sdk.AdCore;
import com.adcolony.sdk.JsonUtils;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdViewListener;

public class AdUtils {
    public static String resolve(Object connection) {
        return connection == null ? "none" : "wifi";
    }

    // For DataStore's AdColony banner role: the stand-in never fills, so the
    // listener hears of the failure on the main thread.
    public static void requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size, AdColonyAdOptions options) {
        TaskExecutor.execute(new AdViewNotFilledTask(0, listener));
    }

    public static void reset() {
    }

    public static Object resultFor(long value) {
        return value;
    }

    public static void disable() {
        AdCore.getModuleRegistry().disable();
    }

    public static JsonWrapper create(String text) {
        return JsonUtils.parse(text, "");
    }
}
