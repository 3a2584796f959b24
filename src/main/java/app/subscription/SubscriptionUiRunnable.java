/*
 * Applies one small change to the subscription screen and is meant to be posted with
 * runOnUiThread. Action 0 makes the active-subscription card visible. Actions 1 and 2 show a
 * snackbar saying the subscription was restored or that none was found, and any other value hides
 * the hint card. PurchaseResultListener posts codes 1 and 2 after a restore query, and 3 when a
 * purchase query fails.
 */
package app.subscription;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelralio.assinatura.AssinaturaActivity;

import databinding.AssinaturaBinding;
import com.google.android.material.snackbar.Snackbar;

public final class SubscriptionUiRunnable implements Runnable {
    public final int action;
    public final AssinaturaActivity activity;

    public SubscriptionUiRunnable(AssinaturaActivity assinaturaActivity, int action) {
        this.action = action;
        this.activity = assinaturaActivity;
    }

    @Override
    public final void run() {
        int action = this.action;
        AssinaturaActivity assinaturaActivity = this.activity;
        switch (action) {
            case 0:
                AssinaturaBinding assinaturaBinding = assinaturaActivity.binding;
                ((CardView) assinaturaBinding.cardActive).setVisibility(0);
                return;
            case 1:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) assinaturaActivity.binding.rootLayout;
                Snackbar.make(coordinatorLayout, "Assinatura restaurada", 0).show();
                return;
            case 2:
                CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) assinaturaActivity.binding.rootLayout;
                Snackbar.make(coordinatorLayout2, "Oops, nenhuma assinatura encontrada", 0).show();
                return;
            default:
                AssinaturaBinding assinaturaBinding2 = assinaturaActivity.binding;
                ((CardView) assinaturaBinding2.cardHint).setVisibility(8);
                return;
        }
    }
}
