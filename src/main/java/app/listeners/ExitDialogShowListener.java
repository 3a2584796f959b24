package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.pelralio.databinding.DialogConfirmBinding;

/**
 * When the exit dialog shows, its banner area takes space only if a banner was placed in it.
 */
public final class ExitDialogShowListener implements DialogInterface.OnShowListener {
    public final DialogConfirmBinding binding;

    public ExitDialogShowListener(DialogConfirmBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        binding.containerBannerSair.setVisibility(binding.containerBannerSair.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
