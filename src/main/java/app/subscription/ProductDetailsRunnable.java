/*
 * Fills in one plan card on the subscription screen from a Play Billing ProductDetails and wires
 * up that card's buy button. The integer action picks the card: 0 is the monthly card, 1 the
 * quarterly card, and any other value the yearly card. PurchaseResultListener.showAvailablePlans
 * posts instances to the UI thread. Each card's button gets a PurchaseClickListener that starts
 * the purchase for the same product.
 */
package app.subscription;

import com.android.billingclient.api.ProductDetails;

import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pelralio.assinatura.AssinaturaActivity;

import databinding.AssinaturaBinding;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class ProductDetailsRunnable implements Runnable {
    /**
     * Card selector set by the caller; any value other than 0 or 1 falls through to the yearly
     * branch.
     */
    public final int action;
    public final AssinaturaActivity activity;
    public final ProductDetails productDetails;

    public ProductDetailsRunnable(AssinaturaActivity assinaturaActivity, ProductDetails productDetails, int action) {
        this.action = action;
        this.activity = assinaturaActivity;
        this.productDetails = productDetails;
    }

    @Override
    public final void run() {
        int action = this.action;
        AssinaturaActivity assinaturaActivity = this.activity;
        ProductDetails productDetails = this.productDetails;
        // Each branch makes its card visible (0 is View.VISIBLE) and sets the title. It sets the
        // formatted price of the first pricing phase of the first subscription offer, then
        // attaches the click handler for this product.
        switch (action) {
            case 0:
                AssinaturaBinding assinaturaBinding = assinaturaActivity.binding;
                ((CardView) assinaturaBinding.cardMonthly).setVisibility(0);
                AssinaturaBinding assinaturaBinding2 = assinaturaActivity.binding;
                ((TextView) assinaturaBinding2.titleMonthly).setText(productDetails.getName());
                AssinaturaBinding assinaturaBinding3 = assinaturaActivity.binding;
                ((TextView) assinaturaBinding3.priceMonthly).setText(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                AssinaturaBinding assinaturaBinding4 = assinaturaActivity.binding;
                ((Button) assinaturaBinding4.buttonMonthly).setOnClickListener(new PurchaseClickListener(assinaturaActivity, productDetails, 1));
                return;
            case 1:
                AssinaturaBinding assinaturaBinding5 = assinaturaActivity.binding;
                ((CardView) assinaturaBinding5.cardQuarterly).setVisibility(0);
                AssinaturaBinding assinaturaBinding6 = assinaturaActivity.binding;
                ((TextView) assinaturaBinding6.titleQuarterly).setText(productDetails.getName());
                AssinaturaBinding assinaturaBinding7 = assinaturaActivity.binding;
                ((TextView) assinaturaBinding7.priceQuarterly).setText(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                AssinaturaBinding assinaturaBinding8 = assinaturaActivity.binding;
                ((Button) assinaturaBinding8.buttonQuarterly).setOnClickListener(new PurchaseClickListener(assinaturaActivity, productDetails, 0));
                return;
            default:
                AssinaturaBinding assinaturaBinding9 = assinaturaActivity.binding;
                ((CardView) assinaturaBinding9.cardYearly).setVisibility(0);
                AssinaturaBinding assinaturaBinding10 = assinaturaActivity.binding;
                ((TextView) assinaturaBinding10.titleYearly).setText(productDetails.getName());
                AssinaturaBinding assinaturaBinding11 = assinaturaActivity.binding;
                ((TextView) assinaturaBinding11.priceYearly).setText(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                // yearly price in micros spread over 12 months
                BigDecimal monthlyAmount = BigDecimal.valueOf((double) (productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() / 12)).divide(BigDecimal.valueOf(1000000L));
                // The micros are divided by 12 as a long, dropping any remainder, before being
                // scaled down by one million. Dividing by a power of ten always terminates, so
                // divide() without a rounding mode cannot throw. Example: 119,900,000 micros gives
                // 9,991,666, then 9.991666, which the 0.00 pattern prints as 9.99.
                String monthlyText = new DecimalFormat("0.00").format(monthlyAmount);
                // The per-month equivalent is written only on the yearly card, prefixed with an
                // equals sign and followed by a per-month suffix.
                AssinaturaBinding assinaturaBinding12 = assinaturaActivity.binding;
                ((TextView) assinaturaBinding12.monthlyEquivalent).setText("= " + monthlyText + "/mês");
                AssinaturaBinding assinaturaBinding13 = assinaturaActivity.binding;
                ((Button) assinaturaBinding13.buttonYearly).setOnClickListener(new PurchaseClickListener(assinaturaActivity, productDetails, 2));
                return;
        }
    }
}
