// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the measurement runtime (zzfr): its log, app info and service. Only the members ads/web calls.
package app.measurement;

public class f1_2 {
    public final n0_2 k = new n0_2();
    // For DispatchTask kind 5: n the utilities component, h its not-null check.
    public final ConditionalPropertyUtils n = new ConditionalPropertyUtils();

    public static void h(Object component) {
        j(component);
    }
    public final AppInfo appInfo = new AppInfo();
    public final l2_2 service = new l2_2(this);

    public static void j(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public AppInfo p() {
        return appInfo;
    }

    public l2_2 t() {
        return service;
    }

    public static class AppInfo {
        public String googleAppId;

        public String v() {
            return googleAppId;
        }
    }
}
