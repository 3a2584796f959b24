/*
 * Holds the book list fragment's root, its RecyclerView and txtUltimaLeitura. txtUltimaLeitura is
 * a Button and so takes click listeners. The views are passed in by the caller and stored as
 * given.
 */
package com.pelralio.databinding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/fragment_livro_list: list (recyclerLivros) and txtUltimaLeitura. */
public final class FragmentLivroListBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerLivros;
    public final Button txtUltimaLeitura;

    public FragmentLivroListBinding(LinearLayout root, RecyclerView recyclerLivros, Button txtUltimaLeitura) {
        this.root = root;
        this.recyclerLivros = recyclerLivros;
        this.txtUltimaLeitura = txtUltimaLeitura;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
