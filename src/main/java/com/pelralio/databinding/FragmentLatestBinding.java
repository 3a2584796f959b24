/*
 * Holds the root, the verse RecyclerView and the txtTema heading of a theme's verse screen; the
 * caller supplies each view to the constructor, which stores them as given.
 */
package com.pelralio.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_latest (a theme's verses).
 */
public final class FragmentLatestBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final TextView txtTema;

    public FragmentLatestBinding(LinearLayout root, RecyclerView recyclerView, TextView txtTema) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.txtTema = txtTema;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
