/*
 * Pairs the verse grid screen's LinearLayout root with its RecyclerView; both come from the
 * caller, as there is no inflate or bind here, and are stored as given.
 */
package com.pelralio.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/list_fragment_verse: the verse-number grid (recycleViewChapter). */
public final class ListFragmentVerseBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recycleViewChapter;

    public ListFragmentVerseBinding(LinearLayout root, RecyclerView recycleViewChapter) {
        this.root = root;
        this.recycleViewChapter = recycleViewChapter;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
