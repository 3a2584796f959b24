/*
 * Click handler for the plan buttons set up by ProductDetailsRunnable, holding the activity and
 * the product to buy. Every branch of onClick calls launchPurchaseFlow on the activity with the
 * stored ProductDetails. So the product chosen at construction, not the action code, decides what
 * is purchased.
 */
package app.subscription;

import com.android.billingclient.api.ProductDetails;

import android.view.View;

import com.pelralio.assinatura.AssinaturaActivity;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int action;
    public final AssinaturaActivity activity;
    public final ProductDetails productDetails;

    public PurchaseClickListener(AssinaturaActivity assinaturaActivity, ProductDetails productDetails, int action) {
        this.action = action;
        this.activity = assinaturaActivity;
        this.productDetails = productDetails;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AssinaturaActivity assinaturaActivity = this.activity;
        ProductDetails productDetails = this.productDetails;
        switch (action) {
            case 0:
                assinaturaActivity.launchPurchaseFlow(productDetails);
                return;
            case 1:
                assinaturaActivity.launchPurchaseFlow(productDetails);
                return;
            default:
                assinaturaActivity.launchPurchaseFlow(productDetails);
                return;
        }
    }
}
