package com.pelralio.databinding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
}
