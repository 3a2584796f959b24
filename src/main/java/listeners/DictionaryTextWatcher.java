/*
 * Live filtering for the dictionary list: each edit of the search field passes the full current
 * text to the filter of the DictionaryAdapter on the fragment's list.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.fragments.DicionarioFragment;

import app.adapter.DictionaryAdapter;

/**
 * The dictionary's search field: each change filters the list's DictionaryAdapter by the text.
 */
public final class DictionaryTextWatcher implements TextWatcher {
    public final DicionarioFragment fragment;

    public DictionaryTextWatcher(DicionarioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        RecyclerView list = fragment.binding.list;
        ((DictionaryAdapter) list.getAdapter()).getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
