package com.pelralio.databinding;

import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/** Binding of layout/fragment_dicionario: firstView is the autocomplete field, secondView the list. */
public final class FragmentDicionarioBinding implements ViewBinding {
    public final LinearLayout root;
    public final AutoCompleteTextView firstView;
    public final FastScrollRecyclerView secondView;

    public FragmentDicionarioBinding(LinearLayout root, AutoCompleteTextView firstView, FastScrollRecyclerView secondView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
