package app.listeners;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import com.pelralio.Splash;
import com.pelralio.assinatura.AssinaturaActivity;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.play_billing.r2_2;

import app.subscription.PurchaseResultListener;
import billing.BillingConnection;
import billing.BillingListener;
import billing.BillingResults;
import billing.OperationResult;
import billing.ProductDetailsTask;
import billing.ProductEntry;
import billing.PurchaseQueryBuilder;
import collect.ProductList;
import events.LogEvents;
import kotlin.jvm.internal.Intrinsics;
import logging.BillingLogger;
import preferences.PreferenceFiles;
import query.ProductQueryBuilder;
import query.ProductQueryConfig;
import ui.BaseActivity;
import ui.ProductQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Reacts to the end of the billing setup: mode 0 serves the splash screen,
 * any other mode the subscription screen.
 */
public final class BillingSetupListener implements BillingListener {
    public final int mode;
    public final BaseActivity target;

    public BillingSetupListener(BaseActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onResult(OperationResult billingResult) {
        // Both modes act only on response code 0. Mode 0 logs every result, and the other mode
        // ignores failures silently.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Splash splash = (Splash) this.target;
                Log.i(splash.logTag, "Billing setup finished: " + billingResult.message);
                if (billingResult.code == 0) {
                    SharedPreferences sharedPreferences0 = splash.getSharedPreferences(PreferenceFiles.defaultName(splash), 0);
                    // Nothing in this method applies the editor, so any edits count only if the
                    // purchases callback commits them.
                    Editor editor = sharedPreferences0.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    Log.i(splash.logTag, "Billing: assinaturas async!");
                    BillingConnection connection = splash.billingClient;
                    Intrinsics.checkNotNull(connection);
                    // This queries subscriptions ("subs") asynchronously. The splash activity and
                    // the editor go to the callback.
                    PurchaseQueryBuilder queryBuilder = new PurchaseQueryBuilder(1, 0);
                    queryBuilder.productType = "subs";
                    androidx.fragment.app.f_2 purchasesCallback = new androidx.fragment.app.f_2(splash, 10, editor);
                    connection.queryPurchases(queryBuilder.build(), purchasesCallback);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.code == 0) {
                    AssinaturaActivity assinaturaActivity = (AssinaturaActivity) this.target;

                    BillingConnection connection = assinaturaActivity.billingClient;
                    Intrinsics.checkNotNull(connection);
                    // When the client is not ready, no plans are requested, but the premium check
                    // below still runs.
                    if (connection.isReady()) {
                        // Three subscription products, for 30 days, a quarter and a year, all of
                        // type "subs" and queried together.
                        m3_2 productBuilder0 = new m3_2((Object) null);
                        productBuilder0.d = "plano_assinatura_30_dias";
                        productBuilder0.e = "subs";
                        ProductEntry mensal = productBuilder0.a();
                        m3_2 productBuilder1 = new m3_2((Object) null);
                        productBuilder1.d = "plano_assinatura_trimestral";
                        productBuilder1.e = "subs";
                        ProductEntry trimestral = productBuilder1.a();
                        m3_2 productBuilder2 = new m3_2((Object) null);
                        productBuilder2.d = "plano_assinatura_anual";
                        productBuilder2.e = "subs";
                        ProductEntry anual = productBuilder2.a();
                        ProductList planosReq = new ProductList(Arrays.asList(mensal, trimestral, anual));

                        ProductQueryBuilder elenco = new ProductQueryBuilder((ProductQueryConfig) null);
                        // These checks throw instead of reporting through the listener. An empty
                        // list or mixed product types fail, and "play_pass_subs" is left out of
                        // the type comparison.
                        if (planosReq.isEmpty()) {
                            throw new IllegalArgumentException("Product list cannot be empty.");
                        }
                        HashSet productTypes = new HashSet();

                        Iterator it = planosReq.iterator();
                        while (it.hasNext()) {
                            ProductEntry entry = (ProductEntry) it.next();
                            if (!"play_pass_subs".equals(entry.productType)) {
                                productTypes.add(entry.productType);
                            }
                        }
                        if (productTypes.size() > 1) {
                            throw new IllegalArgumentException("All products should be of the same product type.");
                        }

                        elenco.productList = r2_2.s(planosReq);
                        ProductQuery productQuery = new ProductQuery(elenco);
                        BillingConnection compraQuery = assinaturaActivity.billingClient;
                        Intrinsics.checkNotNull(compraQuery);

                        PurchaseResultListener onQueryCompleteListener = new PurchaseResultListener(assinaturaActivity, 3);
                        // Readiness is read again because it can change after the earlier check.
                        // Each failure path still calls showAvailablePlans with an empty list, so
                        // the screen always gets an answer.
                        if (!compraQuery.isReady()) {
                            BillingLogger logger = compraQuery.logger;
                            OperationResult notReady = BillingResults.NOT_READY;
                            logger.log(LogEvents.create(2, 7, notReady));
                            onQueryCompleteListener.showAvailablePlans(notReady, new ArrayList());
                        } else if (!compraQuery.productDetailsSupported) {
                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Querying product details is not supported.");
                            BillingLogger logger = compraQuery.logger;
                            OperationResult notSupported = BillingResults.FEATURE_NOT_SUPPORTED;
                            logger.log(LogEvents.create(20, 7, notSupported));
                            onQueryCompleteListener.showAvailablePlans(notSupported, new ArrayList());
                        }

                        else if (compraQuery.runAsync(new ProductDetailsTask(compraQuery, productQuery, onQueryCompleteListener, 0), 30000L, new android.support.v4.media.l_2(compraQuery, onQueryCompleteListener, 13), compraQuery.mainHandler()) == null) {
                            // When runAsync yields null, the connection's current result is
                            // reported with no products.
                            OperationResult connectionResult = compraQuery.connectionResult();
                            compraQuery.logger.log(LogEvents.create(25, 7, connectionResult));
                            onQueryCompleteListener.showAvailablePlans(connectionResult, new ArrayList());
                        }
                    }
                    SharedPreferences prefs = assinaturaActivity.sharedPreferences;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    // For users already marked premium, purchases are queried again and handled by
                    // listener mode 2. A missing key counts as not premium.
                    if (prefs.getBoolean("premium", false)) {
                        BillingConnection connection0 = assinaturaActivity.billingClient;
                        Intrinsics.checkNotNull(connection0);
                        if (connection0.isReady()) {
                            BillingConnection connection1 = assinaturaActivity.billingClient;
                            Intrinsics.checkNotNull(connection1);
                            PurchaseQueryBuilder purchaseQuery = new PurchaseQueryBuilder(1, 0);
                            purchaseQuery.productType = "subs";
                            PurchaseResultListener purchasesListener = new PurchaseResultListener(assinaturaActivity, 2);
                            connection1.queryPurchases(purchaseQuery.build(), purchasesListener);
                        }
                    }
                }
        }
    }


}
