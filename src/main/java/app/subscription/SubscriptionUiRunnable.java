package app.subscription;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelralio.assinatura.AssinaturaActivity;

import databinding.AssinaturaBinding;
import j8.l_2;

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
                l_2.f(coordinatorLayout, "Assinatura restaurada", 0).h();
                return;
            case 2:
                CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) assinaturaActivity.binding.rootLayout;
                l_2.f(coordinatorLayout2, "Oops, nenhuma assinatura encontrada", 0).h();
                return;
            default:
                AssinaturaBinding assinaturaBinding2 = assinaturaActivity.binding;
                ((CardView) assinaturaBinding2.cardHint).setVisibility(8);
                return;
        }
    }
}
