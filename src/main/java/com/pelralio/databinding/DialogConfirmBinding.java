/*
 * Holds the exit-confirmation dialog's views: the message text, the confirm and close buttons and
 * a frame for a banner. inflate builds the layout without a parent, so the root has no parent
 * until the caller places it. Each child is looked up once by id.
 */
package com.pelralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelralio.R;

/** Binding of layout/dialog_confirm: the exit dialog with its banner area. */
public final class DialogConfirmBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout containerBannerSair;
    public final TextView textViewMensagemConfirmDialog;
    public final Button btnDialogConfirmar;
    public final Button btnDialogFechar;

    private DialogConfirmBinding(LinearLayout root, FrameLayout containerBannerSair, TextView textViewMensagemConfirmDialog, Button btnDialogConfirmar, Button btnDialogFechar) {
        this.root = root;
        this.containerBannerSair = containerBannerSair;
        this.textViewMensagemConfirmDialog = textViewMensagemConfirmDialog;
        this.btnDialogConfirmar = btnDialogConfirmar;
        this.btnDialogFechar = btnDialogFechar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_confirm, null, false);
        // The two Buttons are told apart only by their position in the argument list, so swapping
        // their ids would still compile and exchange confirm and close. A missing id gives null; a
        // root other than LinearLayout fails the cast.
        return new DialogConfirmBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.containerBannerSair),
                ViewBindings.findChildViewById(view, R.id.textViewMensagemConfirmDialog),
                ViewBindings.findChildViewById(view, R.id.btnDialogConfirmar),
                ViewBindings.findChildViewById(view, R.id.btnDialogFechar));
    }
}
