package app.listeners;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import com.pelralio.Splash;
import com.pelralio.assinatura.AssinaturaActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.subscription.PurchaseResultListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

/**
 * Reacts to the end of the billing setup: mode 0 serves the splash screen,
 * any other mode the subscription screen.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final int mode;
    public final AppCompatActivity target;

    public BillingSetupListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Both modes act only on response code 0. Mode 0 logs every result, and the other mode
        // ignores failures silently.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Splash splash = (Splash) this.target;
                Log.i(splash.logTag, "Billing setup finished: " + billingResult.getDebugMessage());
                if (billingResult.getResponseCode() == 0) {
                    SharedPreferences sharedPreferences0 = PreferenceManager.getDefaultSharedPreferences(splash);
                    // Nothing in this method applies the editor, so any edits count only if the
                    // purchases callback commits them.
                    Editor editor = sharedPreferences0.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    Log.i(splash.logTag, "Billing: assinaturas async!");
                    BillingClient connection = splash.billingClient;
                    Intrinsics.checkNotNull(connection);
                    // This queries subscriptions ("subs") asynchronously. The splash activity and
                    // the editor go to the callback.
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
                    // When the client is not ready, no plans are requested, but the premium check
                    // below still runs.
                    if (connection.isReady()) {
                        // Three subscription products, for 30 days, a quarter and a year, all of
                        // type "subs" and queried together.
                        QueryProductDetailsParams.Product mensal = QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("plano_assinatura_30_dias")
                                .setProductType("subs")
                                .build();
                        QueryProductDetailsParams.Product trimestral = QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("plano_assinatura_trimestral")
                                .setProductType("subs")
                                .build();
                        QueryProductDetailsParams.Product anual = QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("plano_assinatura_anual")
                                .setProductType("subs")
                                .build();
                        List<QueryProductDetailsParams.Product> planosReq = Arrays.asList(mensal, trimestral, anual);

                        QueryProductDetailsParams productQuery = QueryProductDetailsParams.newBuilder()
                                .setProductList(planosReq)
                                .build();
                        BillingClient compraQuery = assinaturaActivity.billingClient;
                        Intrinsics.checkNotNull(compraQuery);

                        PurchaseResultListener onQueryCompleteListener = new PurchaseResultListener(assinaturaActivity, 3);
                        compraQuery.queryProductDetailsAsync(productQuery, onQueryCompleteListener);
                    }
                    SharedPreferences prefs = assinaturaActivity.sharedPreferences;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    // For users already marked premium, purchases are queried again and handled by
                    // listener mode 2. A missing key counts as not premium.
                    if (prefs.getBoolean("premium", false)) {
                        BillingClient connection0 = assinaturaActivity.billingClient;
                        Intrinsics.checkNotNull(connection0);
                        if (connection0.isReady()) {
                            BillingClient connection1 = assinaturaActivity.billingClient;
                            Intrinsics.checkNotNull(connection1);
                            QueryPurchasesParams.Builder purchaseQuery = QueryPurchasesParams.newBuilder();
                            purchaseQuery.setProductType("subs");
                            PurchaseResultListener purchasesListener = new PurchaseResultListener(assinaturaActivity, 2);
                            connection1.queryPurchasesAsync(purchaseQuery.build(), purchasesListener);
                        }
                    }
                }
        }
    }


}
