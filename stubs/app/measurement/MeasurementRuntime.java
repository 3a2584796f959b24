// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the measurement runtime (zzfr): its log, app info and service. Only the members the code calls.
package app.measurement;

public class MeasurementRuntime {
    public final MeasurementLog log = new MeasurementLog();
    // For DispatchTask kind 5: the utilities component and its not-null check.
    public final ConditionalPropertyUtils utils = new ConditionalPropertyUtils();

    public static void checkUtilities(Object component) {
        checkComponent(component);
    }
    public final AppInfo appInfo = new AppInfo();
    public final ServiceClient service = new ServiceClient(this);

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public ServiceClient getServiceClient() {
        return service;
    }

    public static class AppInfo {
        public String googleAppId;

        public String getGoogleAppId() {
            return googleAppId;
        }
    }
}
