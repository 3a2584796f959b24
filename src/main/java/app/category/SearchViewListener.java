package app.category;

import androidx.appcompat.widget.SearchView;

import com.pelralio.categorias.ListaTemasFragment;

/**
 * Keeps the SearchView and fragment it was built with. Both are fixed at construction.
 * Typing or submitting filters the adapter currently on the fragment's list, since the loader
 * replaces the first one.
 */
public final class SearchViewListener implements SearchView.OnQueryTextListener {

    public final SearchView searchView;
    public final ListaTemasFragment fragment;

    public SearchViewListener(SearchView searchView, ListaTemasFragment fragment) {
        this.searchView = searchView;
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        ((CategoryAdapter) fragment.binding.recyclerView.getAdapter()).getFilter().filter(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchView.clearFocus();
        return onQueryTextChange(query);
    }
}
