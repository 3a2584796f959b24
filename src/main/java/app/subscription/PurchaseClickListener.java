package app.subscription;

import a3.m_2;

import android.view.View;

import com.pelralio.assinatura.AssinaturaActivity;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int action;
    public final AssinaturaActivity activity;
    public final m_2 productDetails;

    public PurchaseClickListener(AssinaturaActivity assinaturaActivity, m_2 productDetails, int action) {
        this.action = action;
        this.activity = assinaturaActivity;
        this.productDetails = productDetails;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AssinaturaActivity assinaturaActivity = this.activity;
        m_2 productDetails = this.productDetails;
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
