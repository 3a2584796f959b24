package com.pelralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelralio.R;

/** Binding of layout/fragment_livro_list: list (recyclerLivros) and txtUltimaLeitura (handle). */
public final class FragmentLivroListBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerLivros;
    public final Button handle;

    public FragmentLivroListBinding(LinearLayout root, RecyclerView recyclerLivros, Button handle) {
        this.root = root;
        this.recyclerLivros = recyclerLivros;
        this.handle = handle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentLivroListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_livro_list, parent, attachToParent);
        return bind(view);
    }

    public static FragmentLivroListBinding bind(View view) {
        return new FragmentLivroListBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.list),
                ViewBindings.findChildViewById(view, R.id.txtUltimaLeitura));
    }
}
