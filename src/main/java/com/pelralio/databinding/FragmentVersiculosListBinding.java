/*
 * Gives the chapter reader typed access to its bars, buttons, animation views and verse list. bind
 * wraps a view inflated elsewhere and never inflates, so it can be called on a fragment's existing
 * view. The private constructor looks up each child once by id.
 */
package com.pelralio.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelralio.R;

/**
 * Binding of layout/fragment_versiculos_list, the chapter reader (VersoFragment): the top bar
 * (toolbar), the tool bar at the bottom (buttonBar), the verses and the two Lottie overlays.
 */
public final class FragmentVersiculosListBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout buttonBar;
    public final LinearLayout toolbar;
    public final LottieAnimationView lotieHearthView;
    public final LottieAnimationView lotieCompartilhanmento;
    public final ImageButton imgBtnEscolherLivro;
    public final ImageButton imgBtnZoomIn;
    public final ImageButton imgBtnAlterarModo;
    public final ImageButton imgBtnLer;
    public final ImageButton imgBtnAnterior;
    public final ImageButton imgBtnProximo;
    public final RecyclerView recycleviewVerses;

    private FragmentVersiculosListBinding(View view) {
        // The view passed to bind must be a LinearLayout or this cast throws ClassCastException.
        this.root = (LinearLayout) view;
        this.buttonBar = ViewBindings.findChildViewById(view, R.id.buttonBar);
        // toolbar is a LinearLayout, not a Toolbar widget, so Toolbar methods such as setTitle are
        // not available on it.
        this.toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        // Each lookup yields null when no child has the id. It throws ClassCastException at the
        // assignment when the view found is of another class, for example a plain ImageView under
        // an ImageButton field.
        this.lotieHearthView = ViewBindings.findChildViewById(view, R.id.lotieHearthView);
        this.lotieCompartilhanmento = ViewBindings.findChildViewById(view, R.id.lotieCompartilhanmento);
        this.imgBtnEscolherLivro = ViewBindings.findChildViewById(view, R.id.imgBtnEscolherLivro);
        this.imgBtnZoomIn = ViewBindings.findChildViewById(view, R.id.imgBtnZoomIn);
        this.imgBtnAlterarModo = ViewBindings.findChildViewById(view, R.id.imgBtnAlterarModo);
        this.imgBtnLer = ViewBindings.findChildViewById(view, R.id.imgBtnLer);
        this.imgBtnAnterior = ViewBindings.findChildViewById(view, R.id.imgBtnAnterior);
        this.imgBtnProximo = ViewBindings.findChildViewById(view, R.id.imgBtnProximo);
        this.recycleviewVerses = ViewBindings.findChildViewById(view, R.id.recycleviewVerses);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentVersiculosListBinding bind(View view) {
        return new FragmentVersiculosListBinding(view);
    }
}
