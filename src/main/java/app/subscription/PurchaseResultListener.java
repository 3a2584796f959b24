/*
 * Receives Play Billing callbacks for the subscription screen and turns them into stored
 * preferences and UI updates. Query results for existing purchases go through
 * onQueryPurchasesResponse: action 1 restores a subscription into SharedPreferences, and any other
 * value checks each purchase and shows its validity. New purchases from onPurchasesUpdated are
 * handed to the activity's handlePurchase. Product details go through showAvailablePlans, which
 * posts one ProductDetailsRunnable per plan the user does not already hold. View changes are
 * posted with runOnUiThread, so they run on the main thread whatever thread delivers the callback.
 */
package app.subscription;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.pelralio.assinatura.AssinaturaActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseResultListener implements PurchasesUpdatedListener, PurchasesResponseListener, ProductDetailsResponseListener {
    /**
     * Chooses the onQueryPurchasesResponse behaviour; the other two callbacks do not read it.
     */
    public final int action;
    public final AssinaturaActivity activity;

    public PurchaseResultListener(AssinaturaActivity assinaturaActivity, int action) {
        this.action = action;
        this.activity = assinaturaActivity;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        int action = this.action;
        AssinaturaActivity assinaturaActivity = this.activity;
        switch (action) {
            case 1:
                // Response code 0 is BillingResponseCode.OK; on any other code the restore path
                // does nothing, not even a message.
                if (billingResult.getResponseCode() == 0) {
                    if (!list.isEmpty()) {
                        // Only the first purchase is stored: the premium flag, its token and its
                        // first product id. showAvailablePlans later compares against that id to
                        // hide the owned plan.
                        SharedPreferences sharedPreferences = assinaturaActivity.sharedPreferences;
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("premium", true);
                        edit.putString("token", ((Purchase) list.get(0)).getPurchaseToken());
                        edit.putString("assinatura", (String) ((Purchase) list.get(0)).getProducts().get(0));
                        edit.apply();
                        assinaturaActivity.runOnUiThread(new SubscriptionUiRunnable(assinaturaActivity, 1));
                        return;
                    }
                    // With no purchases, the not-found message is posted and premium is cleared,
                    // but any stored token and product id are left as they were.
                    assinaturaActivity.runOnUiThread(new SubscriptionUiRunnable(assinaturaActivity, 2));
                    SharedPreferences sharedPreferences2 = assinaturaActivity.sharedPreferences;
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putBoolean("premium", false);
                    edit2.apply();
                    return;
                }
                return;
            default:
                if (billingResult.getResponseCode() == 0) {
                    for (Purchase purchase : (List<Purchase>) list) {
                        // a stored purchaseState of 4 means pending (2), anything else purchased (1)
                        int state = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                        JSONObject json = purchase.c;
                        // optBoolean defaults to true, so a purchase whose data lacks the
                        // acknowledged key counts as already acknowledged and is not passed to
                        // handlePurchase.
                        if (state == 1 && !json.optBoolean("acknowledged", true)) {
                            assinaturaActivity.handlePurchase(purchase);
                        }
                        if ((json.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                            // Only the first product id of the purchase decides the plan. hashCode
                            // narrows the choice and equals confirms it, so an id that merely
                            // shares a hash ends in an empty-name branch.
                            String sku = (String) purchase.getProducts().get(0);
                            String planName;
                            int days;
                            // A null or unknown id gives an empty plan name and 0 days.
                            if (sku != null) {
                                int hashCode = sku.hashCode();
                                if (hashCode != -1144704968) {
                                    if (hashCode != -220578050) {
                                        if (hashCode == 685971060 && sku.equals("plano_assinatura_trimestral")) {
                                            planName = "VIP Trimestral";
                                            days = 90;
                                        } else {
                                            planName = "";
                                            days = 0;
                                        }
                                    } else if (sku.equals("plano_assinatura_30_dias")) {
                                        planName = "VIP Mensal";
                                        days = 30;
                                    } else {
                                        planName = "";
                                        days = 0;
                                    }
                                } else if (sku.equals("plano_assinatura_anual")) {
                                    planName = "VIP Anual";
                                    days = 365;
                                } else {
                                    planName = "";
                                    days = 0;
                                }
                            } else {
                                planName = "";
                                days = 0;
                            }
                            // optLong returns 0 when purchaseTime is missing. The value is passed
                            // to SubscriptionValidityTask together with the plan's day count, for
                            // example 90 for the quarterly plan.
                            long purchaseTime = json.optLong("purchaseTime");
                            int status;
                            if (json.optInt("purchaseState", 1) != 4) {
                                status = 1;
                            } else {
                                status = 2;
                            }
                            // The status text is derived from a fresh read of purchaseState: 1
                            // gives ATIVO and 2 gives PENDENTE.
                            String statusText = status != 1 ? status != 2 ? "N\u00c3O IDENTIFICADO" : "PENDENTE" : "ATIVO";
                            assinaturaActivity.runOnUiThread(new SubscriptionValidityTask(assinaturaActivity, planName, statusText, purchaseTime, days));
                        }
                    }
                    return;
                }
                // A failed query hides the hint card through SubscriptionUiRunnable action 3
                // instead of showing a message.
                assinaturaActivity.runOnUiThread(new SubscriptionUiRunnable(assinaturaActivity, 3));
                return;
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        AssinaturaActivity assinaturaActivity = this.activity;
        // A null list or any non-OK code, such as a user cancelling the purchase flow, is ignored
        // here.
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                assinaturaActivity.handlePurchase(purchase);
            }
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // The received list is copied into an ArrayList before the plans are shown.
        showAvailablePlans(billingResult, new ArrayList(productDetailsList));
    }

    public final void showAvailablePlans(BillingResult billingResult, ArrayList arrayList) {
        AssinaturaActivity assinaturaActivity = this.activity;
        Log.i(assinaturaActivity.logTag, "Billing, buscando lista de assinaturas: " + billingResult);
        // An empty result posts nothing to the UI.
        if (!arrayList.isEmpty()) {
            for (ProductDetails productDetails : (ArrayList<ProductDetails>) arrayList) {
                Log.i(assinaturaActivity.logTag, "Billing, assinatura encontrada: " + productDetails);
                List offerDetails = productDetails.getSubscriptionOfferDetails();
                // The stored product id and premium flag are read again for every product, inside
                // the loop.
                SharedPreferences sharedPreferences = assinaturaActivity.sharedPreferences;
                String string = sharedPreferences.getString("assinatura", "");
                SharedPreferences sharedPreferences2 = assinaturaActivity.sharedPreferences;
                boolean isPremium = sharedPreferences2.getBoolean("premium", false);
                String productId = productDetails.getProductId();
                int hashCode = productId.hashCode();
                if (hashCode != -1144704968) {
                    if (hashCode != -220578050) {
                        // A plan card is shown unless this product is the stored one and premium
                        // is true. Example: a stored yearly id with premium true hides only the
                        // yearly card; with premium false, all three cards are shown. The codes 1,
                        // 0 and 2 select the quarterly, monthly and yearly cards in
                        // ProductDetailsRunnable.
                        if (hashCode == 685971060 && productId.equals("plano_assinatura_trimestral") && (!"plano_assinatura_trimestral".equals(string) || !isPremium)) {
                            Log.i(assinaturaActivity.logTag, "Billing mostra premium trimestral");
                            assinaturaActivity.runOnUiThread(new ProductDetailsRunnable(assinaturaActivity, productDetails, 1));
                        }
                    } else if (productId.equals("plano_assinatura_30_dias") && (!"plano_assinatura_30_dias".equals(string) || !isPremium)) {
                        Log.i(assinaturaActivity.logTag, "Billing mostra premium mensal");
                        assinaturaActivity.runOnUiThread(new ProductDetailsRunnable(assinaturaActivity, productDetails, 0));
                    }
                } else if (productId.equals("plano_assinatura_anual") && (!"plano_assinatura_anual".equals(string) || !isPremium)) {
                    Log.i(assinaturaActivity.logTag, "Billing mostra premium anual");
                    assinaturaActivity.runOnUiThread(new ProductDetailsRunnable(assinaturaActivity, productDetails, 2));
                }
            }
        }
    }
}
