// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the log-argument helper. Only the members ads/web calls.
package app.measurement;

public final class MeasurementLogArgs {
    public static AppIdArg forAppId(String appId) {
        return appId == null ? null : new AppIdArg(appId);
    }
}
