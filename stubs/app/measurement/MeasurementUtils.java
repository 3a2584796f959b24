// Stand-in for play-services-measurement internals (Firebase Analytics, not served): component checks. Only the members ads/web calls.
package app.measurement;

public final class MeasurementUtils {
    public static void checkRegistered(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
