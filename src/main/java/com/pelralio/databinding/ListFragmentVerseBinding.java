package com.pelralio.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/list_fragment_verse: the verse-number grid; d is the root, e the recycleViewChapter grid. */
public final class ListFragmentVerseBinding implements ViewBinding {
    public final LinearLayout d;
    public final RecyclerView e;

    public ListFragmentVerseBinding(LinearLayout root, RecyclerView recycleViewChapter) {
        this.d = root;
        this.e = recycleViewChapter;
    }

    @Override
    public LinearLayout getRoot() {
        return d;
    }
}
