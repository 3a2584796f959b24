package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.pelralio.Splash;

import java.util.List;

/**
 * Answers the splash screen's subscription query: "premium" is true only while an active
 * subscription is held, and the editor handed over by BillingSetupListener is applied here.
 */
public final class PremiumCheckListener implements PurchasesResponseListener {
    public final Splash splash;
    public final SharedPreferences.Editor editor;

    public PremiumCheckListener(Splash splash, SharedPreferences.Editor editor) {
        this.splash = splash;
        this.editor = editor;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        boolean premium = false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                premium = true;
            }
        }
        Log.i(splash.logTag, "Billing: premium = " + premium);
        editor.putBoolean("premium", premium);
        editor.apply();
    }
}
