/*
 * Pairs the themes fragment's ConstraintLayout root with its RecyclerView; both come from the
 * caller, since there is no inflate or bind, and are stored as given.
 */
package com.pelralio.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_cat (the themes list).
 */
public final class FragmentCatBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public FragmentCatBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
