package app.verse.actions;

import android.animation.Animator;

import com.pelralio.fragments.VersoFragment;

import com.pelralio.databinding.FragmentVersiculosListBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the verse screen's two overlay animations: action 0 handles the done animation, and
 * any other value handles the loading one. Only the end callback does work; the other callbacks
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
                onDoneAnimationStart(animation);
                return;
            default:
                onLoadingAnimationStart(animation);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (action) {
            case 0:
                hideDoneAnimation(fragment, animation);
                return;
            default:
                hideLoadingAnimation(fragment, animation);
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (action) {
            case 0:
                onDoneAnimationCancel(animation);
                return;
            default:
                onLoadingAnimationCancel(animation);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (action) {
            case 0:
                onDoneAnimationRepeat(animation);
                return;
            default:
                onLoadingAnimationRepeat(animation);
                return;
        }
    }

    private static void onDoneAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    /**
     * Visibility 8 is View.GONE, so the view stops taking space in the layout as well as
     * disappearing. A cancelled animator also reports its end, so cancelling still hides the view.
     */
    private static void hideDoneAnimation(VersoFragment fragment, Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        FragmentVersiculosListBinding fragmentVersoBinding = fragment.binding;
        if (fragmentVersoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentVersoBinding = null;
        }
        fragmentVersoBinding.lotieHearthView.setVisibility(8);
    }

    private static void onDoneAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    private static void onDoneAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    private static void onLoadingAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    /**
     * Same as the done animation, but for the loading view. Both rely on the fragment's binding
     * still being set when the animation ends.
     */
    private static void hideLoadingAnimation(VersoFragment fragment, Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        FragmentVersiculosListBinding fragmentVersoBinding = fragment.binding;
        if (fragmentVersoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentVersoBinding = null;
        }
        fragmentVersoBinding.lotieCompartilhanmento.setVisibility(8);
    }

    private static void onLoadingAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    private static void onLoadingAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
