/*
 * Handles the outcome of connecting the billing client for two screens, picked by the mode given
 * at construction. Mode 0 treats the target as the splash activity: it logs the result and, on
 * success, queries the user's subscription purchases, passing the results and a preferences editor
 * to a PremiumCheckListener. Any other mode treats the target as the subscription activity: on
 * success it requests details of three subscription plans and sends each early failure to a
 * PurchaseResultListener. If the stored premium flag is set, it then also queries current
 * subscription purchases. A failed setup goes no further in either mode.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import com.pelralio.Splash;
import com.pelralio.assinatura.AssinaturaActivity;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.play_billing.r2_2;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.subscription.PurchaseResultListener;
import billing.BillingResults;
import billing.ProductDetailsTask;
import events.LogEvents;
import kotlin.jvm.internal.Intrinsics;
import logging.BillingLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Reacts to the end of the billing setup: mode 0 serves the splash screen,
 * any other mode the subscription screen.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    /**
     * Mode 0 casts target to the splash activity as soon as the callback runs; other modes cast it
     * to the subscription activity only after a successful setup, so a mismatched mode and target
     * throw ClassCastException at those points.
     */
    public final int mode;
    public final AppCompatActivity target;

    public BillingSetupListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Splash splash = (Splash) this.target;
                Log.i(splash.logTag, "Billing setup finished: " + billingResult.getDebugMessage());
                // Response code 0 is BillingResponseCode.OK; any other code ends the callback
                // after the log line above.
                if (billingResult.getResponseCode() == 0) {
                    SharedPreferences sharedPreferences0 = PreferenceManager.getDefaultSharedPreferences(splash);
                    // The editor is created here but only handed to the listener below; nothing in
                    // this method writes or commits it.
                    Editor editor = sharedPreferences0.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    Log.i(splash.logTag, "Billing: assinaturas async!");
                    BillingClient connection = splash.billingClient;
                    // checkNotNull throws if the splash activity's client field is null, so the
                    // client must stay set until this callback arrives.
                    Intrinsics.checkNotNull(connection);
                    QueryPurchasesParams.Builder queryBuilder = QueryPurchasesParams.newBuilder();
                    queryBuilder.setProductType("subs");
                    PremiumCheckListener purchasesCallback = new PremiumCheckListener(splash, editor);
                    connection.queryPurchasesAsync(queryBuilder.build(), purchasesCallback);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() == 0) {
                    AssinaturaActivity assinaturaActivity = (AssinaturaActivity) this.target;

                    BillingClient connection = assinaturaActivity.billingClient;
                    Intrinsics.checkNotNull(connection);
                    // Plan details are requested only while the client reports ready; the
                    // premium-purchase check further down runs either way.
                    if (connection.isReady()) {
                        // Three plan ids are built, each with product type 'subs', and collected
                        // into one request list.
                        m3_2 productBuilder0 = new m3_2((Object) null);
                        productBuilder0.d = "plano_assinatura_30_dias";
                        productBuilder0.e = "subs";
                        QueryProductDetailsParams.Product mensal = productBuilder0.a();
                        m3_2 productBuilder1 = new m3_2((Object) null);
                        productBuilder1.d = "plano_assinatura_trimestral";
                        productBuilder1.e = "subs";
                        QueryProductDetailsParams.Product trimestral = productBuilder1.a();
                        m3_2 productBuilder2 = new m3_2((Object) null);
                        productBuilder2.d = "plano_assinatura_anual";
                        productBuilder2.e = "subs";
                        QueryProductDetailsParams.Product anual = productBuilder2.a();
                        List<QueryProductDetailsParams.Product> planosReq = Arrays.asList(mensal, trimestral, anual);

                        QueryProductDetailsParams.Builder elenco = QueryProductDetailsParams.newBuilder();
                        // These checks reject an empty list, and they reject products of more than
                        // one type, ignoring 'play_pass_subs' when counting types. With the three
                        // entries above, planosReq has size 3 and productTypes ends as {subs},
                        // size 1, so neither exception is thrown.
                        if (planosReq.isEmpty()) {
                            throw new IllegalArgumentException("Product list cannot be empty.");
                        }
                        HashSet productTypes = new HashSet();

                        Iterator it = planosReq.iterator();
                        while (it.hasNext()) {
                            QueryProductDetailsParams.Product entry = (QueryProductDetailsParams.Product) it.next();
                            if (!"play_pass_subs".equals(entry.productType)) {
                                productTypes.add(entry.productType);
                            }
                        }
                        if (productTypes.size() > 1) {
                            throw new IllegalArgumentException("All products should be of the same product type.");
                        }

                        elenco.productList = r2_2.s(planosReq);
                        QueryProductDetailsParams productQuery = elenco.build();
                        BillingClient compraQuery = assinaturaActivity.billingClient;
                        Intrinsics.checkNotNull(compraQuery);

                        // Action 3 selects the plan-listing handling of PurchaseResultListener;
                        // each failure branch below calls its showAvailablePlans with an empty
                        // list, so the screen still gets a reply when the query never starts.
                        PurchaseResultListener onQueryCompleteListener = new PurchaseResultListener(assinaturaActivity, 3);
                        // The readiness test is repeated on the second reference; a client that is
                        // not ready at this point is reported as NOT_READY rather than skipped.
                        if (!compraQuery.isReady()) {
                            BillingLogger logger = compraQuery.logger;
                            BillingResult notReady = BillingResults.NOT_READY;
                            logger.log(LogEvents.create(2, 7, notReady));
                            onQueryCompleteListener.showAvailablePlans(notReady, new ArrayList());
                        } else if (!compraQuery.productDetailsSupported) {
                            // A client without product-details support gets FEATURE_NOT_SUPPORTED
                            // and an empty plan list instead of a query.
                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Querying product details is not supported.");
                            BillingLogger logger = compraQuery.logger;
                            BillingResult notSupported = BillingResults.FEATURE_NOT_SUPPORTED;
                            logger.log(LogEvents.create(20, 7, notSupported));
                            onQueryCompleteListener.showAvailablePlans(notSupported, new ArrayList());
                        }

                        else if (compraQuery.runAsync(new ProductDetailsTask(compraQuery, productQuery, onQueryCompleteListener, 0), 30000L, new android.support.v4.media.l_2(compraQuery, onQueryCompleteListener, 13), compraQuery.mainHandler()) == null) {
                            // runAsync receives the details task, a 30000 ms (30 s) limit, a
                            // second callback built around the same listener, and the main
                            // handler. A null return is treated as failure and reports the
                            // client's current connection result with no plans.
                            BillingResult connectionResult = compraQuery.connectionResult();
                            compraQuery.logger.log(LogEvents.create(25, 7, connectionResult));
                            onQueryCompleteListener.showAvailablePlans(connectionResult, new ArrayList());
                        }
                    }
                    // sharedPreferences is a late-initialised property; reaching this line before
                    // the activity assigns it throws rather than reading a default.
                    SharedPreferences prefs = assinaturaActivity.sharedPreferences;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    // Only a user already flagged premium triggers a purchase query; a missing key
                    // reads as false and skips it.
                    if (prefs.getBoolean("premium", false)) {
                        BillingClient connection0 = assinaturaActivity.billingClient;
                        Intrinsics.checkNotNull(connection0);
                        if (connection0.isReady()) {
                            BillingClient connection1 = assinaturaActivity.billingClient;
                            Intrinsics.checkNotNull(connection1);
                            QueryPurchasesParams.Builder purchaseQuery = QueryPurchasesParams.newBuilder();
                            purchaseQuery.setProductType("subs");
                            // Action 2 selects the purchase-result handling of
                            // PurchaseResultListener, distinct from the action 3 plan listing
                            // above.
                            PurchaseResultListener purchasesListener = new PurchaseResultListener(assinaturaActivity, 2);
                            connection1.queryPurchasesAsync(purchaseQuery.build(), purchasesListener);
                        }
                    }
                }
        }
    }


}
