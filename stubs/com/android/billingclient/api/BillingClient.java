// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), which is not served here.
// It never reaches a store: the connection answers OK, purchases are always empty (unpaid), product details
// answer the three subscription plans asked for, and a billing flow never yields a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;

        private BillingResponseCode() {}
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    /** The app builds the client directly, as the library's own implementation class is built. */
    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /** No store behind the stand-in: the user owns nothing. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        mainHandler.post(() -> listener.onQueryPurchasesResponse(
                new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    /** Answers the details of each known subscription plan that the query names. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = ProductDetails.plan(product.productId, product.productType);
            if (details != null) found.add(details);
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    /** The purchase screen cannot open without a store; the listener hears the same answer, with no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing stand-in: no store");
        if (purchasesUpdatedListener != null)
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, Collections.<Purchase>emptyList()));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, "")));
    }
}
