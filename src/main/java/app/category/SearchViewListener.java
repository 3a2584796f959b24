package app.category;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.m3_2;

import com.pelralio.categorias.ListaTemasFragment;

/**
 * Keeps the SearchView and fragment it was built with. Both are fixed at construction.
 */
public final class SearchViewListener implements m3_2 {

    public final SearchView searchView;
    public final ListaTemasFragment fragment;

    public SearchViewListener(SearchView searchView, ListaTemasFragment fragment) {
        this.searchView = searchView;
        this.fragment = fragment;
    }
}
