package app.verse.actions;

import android.animation.Animator;
import android.view.View;

import com.pelralio.fragments.VersoFragment;

import com.pelralio.databinding.FragmentVersiculosListBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the verse screen's two overlay animations: action 0 handles the favourite (heart)
 * animation, and any other value the share one. Only the end callback does work; the other callbacks
 * just reject a null animator.
 */
public final class HideAnimationListener implements Animator.AnimatorListener {
    public final int action;
    public final VersoFragment fragment;

    public HideAnimationListener(int action, VersoFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (action) {
            case 0:
                onHeartAnimationStart(animation);
                return;
            default:
                onShareAnimationStart(animation);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (action) {
            case 0:
                hideHeartAnimation(fragment, animation);
                return;
            default:
                hideShareAnimation(fragment, animation);
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (action) {
            case 0:
                onHeartAnimationCancel(animation);
                return;
            default:
                onShareAnimationCancel(animation);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (action) {
            case 0:
                onHeartAnimationRepeat(animation);
                return;
            default:
                onShareAnimationRepeat(animation);
                return;
        }
    }

    private static void onHeartAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    /**
     * View.GONE: the view stops taking space in the layout as well as
     * disappearing. A cancelled animator also reports its end, so cancelling still hides the view.
     */
    private static void hideHeartAnimation(VersoFragment fragment, Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        FragmentVersiculosListBinding fragmentVersoBinding = fragment.binding;
        if (fragmentVersoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentVersoBinding = null;
        }
        fragmentVersoBinding.lotieHearthView.setVisibility(View.GONE);
    }

    private static void onHeartAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    private static void onHeartAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    private static void onShareAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    /**
     * Same as the heart animation, but for the share view. Both rely on the fragment's binding
     * still being set when the animation ends.
     */
    private static void hideShareAnimation(VersoFragment fragment, Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        FragmentVersiculosListBinding fragmentVersoBinding = fragment.binding;
        if (fragmentVersoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentVersoBinding = null;
        }
        fragmentVersoBinding.lotieCompartilhanmento.setVisibility(View.GONE);
    }

    private static void onShareAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    private static void onShareAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
