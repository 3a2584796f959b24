/*
 * Runs the subscription screen and keeps the premium state in default SharedPreferences, where
 * onCreate reads the flag and handlePurchase writes it. onCreate wires the help, restore and
 * support buttons to SubscriptionClickListener kinds 0, 1 and 2. It then creates the billing
 * client and starts its connection, which onDestroy ends. launchPurchaseFlow buys the first offer
 * of a ProductDetails. handlePurchase turns a purchased subscription into three preference entries
 * and a confirmation dialog.
 */
package com.pelralio.assinatura;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.Collections;

import app.listeners.BillingSetupListener;
import app.subscription.PurchaseResultListener;
import app.subscription.SubscriptionClickListener;
import app.subscription.SubscriptionUiRunnable;
import databinding.AssinaturaBinding;

/**
 * Subscription screen: the plans come from the billing client's product details, a plan card's
 * button starts the purchase, and "restore" asks the store for the user's subscriptions. Premium
 * is written only for a purchase the store reports as purchased.
 */
public final class AssinaturaActivity extends AppCompatActivity {

    public final String logTag = "AssinaturaActivity";
    public AssinaturaBinding binding;
    public BillingClient billingClient;
    public SharedPreferences sharedPreferences;
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AssinaturaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        binding.helpButton.setOnClickListener(new SubscriptionClickListener(this, 0));
        binding.restoreButton.setOnClickListener(new SubscriptionClickListener(this, 1));
        binding.supportButton.setOnClickListener(new SubscriptionClickListener(this, 2));
        // A returning subscriber gets the premium UI from the stored flag alone, before the
        // billing connection is even started.
        if (sharedPreferences.getBoolean("premium", false)) {
            runOnUiThread(new SubscriptionUiRunnable(this, 0));
        }

        billingClient = new BillingClient(this, new PurchaseResultListener(this, 0));
        billingClient.startConnection(new BillingSetupListener(this, 1));
    }

    @Override
    protected void onDestroy() {
        billingClient.endConnection();
        super.onDestroy();
    }

    public final void launchPurchaseFlow(ProductDetails productDetails) {
        // The product must be a subscription with at least one offer, or this line throws; the
        // first offer's token decides what the user is charged for.
        String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(offerToken)
                                .build()))
                .build();
        // The result only tells whether the store's purchase screen launched; the purchase itself
        // arrives later, not in this result.
        BillingResult result = billingClient.launchBillingFlow(this, params);
        Log.i(logTag, "Billing, compra iniciada: " + result);
    }

    /** Grants premium for a purchased subscription, acknowledges it and offers to restart the app. */
    public final void handlePurchase(Purchase purchase) {
        // A pending or unspecified purchase writes nothing and shows nothing.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // Stored before the acknowledgement below, so the premium flag does not depend on that
        // call's outcome; only the first product id is saved as assinatura.
        sharedPreferences.edit()
                .putBoolean("premium", true)
                .putString("token", purchase.getPurchaseToken())
                .putString("assinatura", purchase.getProducts().get(0))
                .apply();
        // An already acknowledged purchase skips this call; the acknowledgement result is only
        // logged.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.acknowledgePurchase(params,
                    result -> Log.i(logTag, "Billing, compra reconhecida: " + result));
        }
        // Built through runOnUiThread so the dialog is shown on the main thread whichever thread
        // delivers the purchase.
        runOnUiThread(() -> {
            dialog = new AlertDialog.Builder(this)
                    .setTitle("Assinatura ativada")
                    .setMessage("Obrigado por assinar! O aplicativo será reiniciado para liberar os benefícios VIP.")
                    .setCancelable(false)
                    .setPositiveButton("OK", (DialogInterface.OnClickListener) null)
                    .create();
            dialog.show();
            // The listener goes on the button after show(), because getButton gives null before
            // the dialog is shown. Replacing the builder's handler this way also stops OK from
            // dismissing the dialog on its own.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SubscriptionClickListener(this, 3));
        });
    }
}
