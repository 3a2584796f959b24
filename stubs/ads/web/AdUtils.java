// Stand-in for AdColony 4.8.0 (unserved ad SDK): static SDK helpers. Only the members ads/web calls.
package ads.web;

public class AdUtils {
    public static String resolve(Object connection) {
        return connection == null ? "none" : "wifi";
    }

    // For DataStore's AdColony banner role: the stand-in never fills, so the
    // listener hears of the failure on the main thread.
    public static void loadBanner(String zoneId, n2.j_2 listener, BannerSize size, Object options) {
        TaskExecutor.execute(new AdViewNotFilledTask(0, listener));
    }

    public static void reset() {
    }

    public static Object resultFor(long value) {
        return value;
    }

    public static void disable() {
        core.AdCore.getModuleRegistry().disable();
    }

    public static FallbackMessage create(String text) {
        return json.JsonUtils.parse(text, "");
    }
}
