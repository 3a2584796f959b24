// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), which is not served here.
// It never reaches a store: the connection answers OK, purchases are always empty (unpaid), product details
// answer the three subscription plans asked for (through the app's inlined query and billing.ProductDetailsTask), and a billing flow never yields a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import billing.BillingResults;
import logging.BillingLogger;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;

        private BillingResponseCode() {}
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Read by the app's inlined product-details query (BillingSetupListener). */
    public final BillingLogger logger = new BillingLogger();
    public boolean productDetailsSupported = true;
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

    public Handler mainHandler() {
        return mainHandler;
    }

    /** The result of the connection as it stands. */
    public BillingResult connectionResult() {
        return ready ? new BillingResult(BillingResponseCode.OK, "") : BillingResults.NOT_READY;
    }

    /**
     * Runs the task on the handler's thread and posts onTimeout if the task has not run after
     * timeoutMillis; answers the task's future (never null here, as the stand-in is always connected
     * once started).
     */
    public Future<Object> runAsync(Callable<Object> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<Object> future = new FutureTask<>(task);
        handler.post(future);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    public void endConnection() {
        ready = false;
    }

    /** No store behind the stand-in: the user owns nothing. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        mainHandler.post(() -> listener.onQueryPurchasesResponse(
                new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    /** The purchase screen cannot open without a store; the listener hears the same answer, with no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing stand-in: no store");
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, Collections.<Purchase>emptyList()));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, "")));
    }
}
