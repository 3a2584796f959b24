/*
 * Gives typed access to the devotional screen's views. inflate builds the view tree, and the
 * private constructor looks up each child by id once, so callers use final fields instead of
 * calling findViewById themselves.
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

/** Binding of layout/activity_devocional: the day's devotional, its buttons and the footer banner. */
public final class ActivityDevocionalBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView dateText;
    public final TextView messageText;
    public final TextView reflectionText;
    public final TextView closingText;
    public final Button btnAnterior;
    public final Button btnProximo;
    public final Button btnVoltar;
    public final Button btnNotificacao;
    public final Button btnCompartilhar;
    public final FrameLayout containerBannerRodape;

    private ActivityDevocionalBinding(View view) {
        // The layout's root must be a LinearLayout; any other root fails this cast with
        // ClassCastException.
        this.root = (LinearLayout) view;
        // findChildViewById searches below the root and returns null when no view has the id, so a
        // missing id leaves its field null. A view of another class throws ClassCastException at
        // the assignment.
        this.dateText = ViewBindings.findChildViewById(view, R.id.dateText);
        this.messageText = ViewBindings.findChildViewById(view, R.id.messageText);
        this.reflectionText = ViewBindings.findChildViewById(view, R.id.reflectionText);
        this.closingText = ViewBindings.findChildViewById(view, R.id.closingText);
        this.btnAnterior = ViewBindings.findChildViewById(view, R.id.btnAnterior);
        this.btnProximo = ViewBindings.findChildViewById(view, R.id.btnProximo);
        this.btnVoltar = ViewBindings.findChildViewById(view, R.id.btnVoltar);
        this.btnNotificacao = ViewBindings.findChildViewById(view, R.id.btnNotificacao);
        this.btnCompartilhar = ViewBindings.findChildViewById(view, R.id.btnCompartilhar);
        this.containerBannerRodape = ViewBindings.findChildViewById(view, R.id.containerBannerRodape);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityDevocionalBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root has no parent LayoutParams until
        // whoever adds it to a window or group supplies them.
        return new ActivityDevocionalBinding(inflater.inflate(R.layout.activity_devocional, null, false));
    }
}
