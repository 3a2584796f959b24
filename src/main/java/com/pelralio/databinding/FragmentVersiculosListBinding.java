package com.pelralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    public FragmentVersiculosListBinding(LinearLayout root, LinearLayout buttonBar, LinearLayout toolbar,
            LottieAnimationView lotieHearthView, LottieAnimationView lotieCompartilhanmento,
            ImageButton imgBtnEscolherLivro, ImageButton imgBtnZoomIn, ImageButton imgBtnAlterarModo,
            ImageButton imgBtnLer, ImageButton imgBtnAnterior, ImageButton imgBtnProximo,
            RecyclerView recycleviewVerses) {
        this.root = root;
        this.buttonBar = buttonBar;
        this.toolbar = toolbar;
        this.lotieHearthView = lotieHearthView;
        this.lotieCompartilhanmento = lotieCompartilhanmento;
        this.imgBtnEscolherLivro = imgBtnEscolherLivro;
        this.imgBtnZoomIn = imgBtnZoomIn;
        this.imgBtnAlterarModo = imgBtnAlterarModo;
        this.imgBtnLer = imgBtnLer;
        this.imgBtnAnterior = imgBtnAnterior;
        this.imgBtnProximo = imgBtnProximo;
        this.recycleviewVerses = recycleviewVerses;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentVersiculosListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_versiculos_list, parent, attachToParent);
        return bind(view);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static FragmentVersiculosListBinding bind(View view) {
        int[] ids = {R.id.buttonBar, R.id.toolbar, R.id.lotieHearthView, R.id.lotieCompartilhanmento,
                R.id.imgBtnEscolherLivro, R.id.imgBtnZoomIn, R.id.imgBtnAlterarModo, R.id.imgBtnLer,
                R.id.imgBtnAnterior, R.id.imgBtnProximo, R.id.recycleviewVerses};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentVersiculosListBinding((LinearLayout) view, (LinearLayout) views[0], (LinearLayout) views[1],
                (LottieAnimationView) views[2], (LottieAnimationView) views[3], (ImageButton) views[4],
                (ImageButton) views[5], (ImageButton) views[6], (ImageButton) views[7], (ImageButton) views[8],
                (ImageButton) views[9], (RecyclerView) views[10]);
    }
}
