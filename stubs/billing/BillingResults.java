// Stand-in for Google Play Billing's table of fixed billing results (com.android.billingclient:billing),
// which is not served here. Only the results the app's inlined product-details query reports.
package billing;

import com.android.billingclient.api.BillingResult;

public final class BillingResults {
    public static final BillingResult NOT_READY = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult FEATURE_NOT_SUPPORTED = new BillingResult(-2, "Client does not support the feature.");

    private BillingResults() {}
}
