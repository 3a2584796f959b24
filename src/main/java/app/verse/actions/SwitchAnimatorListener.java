/*
 * Animator listener whose mode picks both the target's type and the view to hide when an animation
 * ends. Mode 0 hides the search fragment's loading animation, mode 1 hides a dictionary holder's
 * share animation, and any other mode hides the favorites fragment's search animation. Start,
 * repeat and cancel do no work beyond null checks.
 */
package app.verse.actions;

import android.animation.Animator;
import android.view.View;

import app.adapter.DictionaryViewHolder;
import views.FavoritoBinding;
import com.pelralio.fragments.BuscaAvancadaFragment;
import com.pelralio.fragments.barranavegacao.FavoritoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchAnimatorListener implements Animator.AnimatorListener {
    /**
     * Selects the branch in every callback and so decides the type that target is cast to.
     */
    public final int mode;
    public final Object target;

    /**
     * Mode 0 needs a BuscaAvancadaFragment, mode 1 a DictionaryViewHolder and other modes a
     * FavoritoFragment. A wrong pairing fails with ClassCastException only when an animation ends.
     */
    public SwitchAnimatorListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                ((BuscaAvancadaFragment) this.target).binding.lottieSearchView.setVisibility(View.GONE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((DictionaryViewHolder) this.target).shareAnimation.setVisibility(View.GONE);
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                FavoritoBinding favoritoBinding = ((FavoritoFragment) this.target).binding;
                // An unset binding throws an uninitialized-property exception instead of hiding
                // anything.
                if (favoritoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                favoritoBinding.lotieSearchView.setVisibility(View.GONE);
                return;
        }
    }
}
