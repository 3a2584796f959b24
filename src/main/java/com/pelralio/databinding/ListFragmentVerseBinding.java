package com.pelralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelralio.R;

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

    public static ListFragmentVerseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.list_fragment_verse, parent, attachToParent);
        return bind(view);
    }

    public static ListFragmentVerseBinding bind(View view) {
        return new ListFragmentVerseBinding((LinearLayout) view, ViewBindings.findChildViewById(view, R.id.recycleViewChapter));
    }
}
