// Stand-in for Google Play Billing's internal log-event factory (com.android.billingclient:billing),
// which is not served here.
package events;

import com.android.billingclient.api.BillingResult;

public final class LogEvents {
    private LogEvents() {}

    /** An event naming the failure reason, the operation and its result. */
    public static Object create(int reason, int operation, BillingResult result) {
        return "reason=" + reason + " operation=" + operation + " " + result;
    }
}
