// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the log-argument helper. Only the members ads/web calls.
package app.measurement;

public final class MeasurementState {
    public static MeasurementId forAppId(String appId) {
        return appId == null ? null : new MeasurementId(appId);
    }
}
