package com.pelralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelralio.R;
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

    public static FragmentDicionarioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_dicionario, parent, attachToParent);
        return bind(view);
    }

    public static FragmentDicionarioBinding bind(View view) {
        return new FragmentDicionarioBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.autoCompleteTextView),
                ViewBindings.findChildViewById(view, R.id.list));
    }
}
