package com.pelralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelralio.R;

/**
 * Binding of layout fragment_latest (a theme's verses).
 */
public final class FragmentLatestBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView firstView;
    public final TextView secondView;

    public FragmentLatestBinding(LinearLayout root, RecyclerView recyclerView, TextView txtTema) {
        this.root = root;
        this.firstView = recyclerView;
        this.secondView = txtTema;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentLatestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_latest, parent, attachToParent));
    }

    public static FragmentLatestBinding bind(View view) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        TextView txtTema = ViewBindings.findChildViewById(view, R.id.txtTema);
        if (recyclerView == null || txtTema == null) {
            int id = recyclerView == null ? R.id.recyclerView : R.id.txtTema;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FragmentLatestBinding((LinearLayout) view, recyclerView, txtTema);
    }
}
