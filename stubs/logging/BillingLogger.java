// Stand-in for Google Play Billing's internal event logger (com.android.billingclient:billing),
// which is not served here. The stand-in sends no telemetry: events are dropped.
package logging;

public final class BillingLogger {
    public void log(Object event) {
    }
}
