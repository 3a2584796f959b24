/*
 * Holds the dictionary fragment's root, autocomplete field and list, all passed in by the caller
 * and stored as given. The list is a FastScrollRecyclerView, a RecyclerView subclass, so code that
 * takes a RecyclerView can take it.
 */
package com.pelralio.databinding;

import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/** Binding of layout/fragment_dicionario: the autocomplete field and the list. */
public final class FragmentDicionarioBinding implements ViewBinding {
    public final LinearLayout root;
    public final AutoCompleteTextView autoCompleteTextView;
    public final FastScrollRecyclerView list;

    public FragmentDicionarioBinding(LinearLayout root, AutoCompleteTextView autoCompleteTextView, FastScrollRecyclerView list) {
        this.root = root;
        this.autoCompleteTextView = autoCompleteTextView;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
