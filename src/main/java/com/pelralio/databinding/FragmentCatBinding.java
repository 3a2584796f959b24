package com.pelralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelralio.R;

/**
 * Binding of layout fragment_cat (the themes list).
 */
public final class FragmentCatBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView content;

    public FragmentCatBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.content = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentCatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_cat, parent, attachToParent));
    }

    public static FragmentCatBinding bind(View view) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recyclerView));
        }
        return new FragmentCatBinding((ConstraintLayout) view, recyclerView);
    }
}
