/*
 * Shows verses as cards, with the verse text as the title and a book, chapter and verse reference
 * as the subtitle. Unlike the topic adapter, the filtered list starts as the very same list object
 * as verses, not a copy. Each bind puts a click listener built from holder, verse and adapter on
 * the text and on both share buttons, and tags all three views with the reference string.
 */
package app.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

import app.bible.model.Verse;
import app.filter.TextFilter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDetailAdapter extends RecyclerView.Adapter implements Filterable {

    public final List verses;
    public final CategoryListener listener;
    public List filteredVerses;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryDetailViewHolder viewHolder = (CategoryDetailViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Verse verse = (Verse) filteredVerses.get(position);
        // Book names come from a string array resource, which is looked up through the item view's
        // resources on every bind.
        String[] bookNames = viewHolder.itemView.getResources().getStringArray(R.array.bibliaLivEp_arrays);
        Intrinsics.checkNotNullExpressionValue(bookNames, "holder.itemView.resource\u2026array.bibliaLivEp_arrays)");
        // The book index is shifted by one into the array, so the array needs at least verse.book
        // + 2 entries; e.g. book 0, chapter 3, verse 16 gives bookNames[1] followed by " 3 : 16".
        String reference = new StringBuilder().append(bookNames[verse.book + 1]).append(" ")
                .append(verse.chapter).append(" : ").append(verse.verse).toString();
        viewHolder.titleText.setText(verse.text);
        viewHolder.subtitleText.setText(reference);
        viewHolder.titleText.setTag(reference);
        viewHolder.titleText.setOnClickListener(new MultiActionClickListener(viewHolder, verse, this, 0));
        // The card's two share buttons share the same text as a tap on the verse.
        viewHolder.shareButton.setTag(reference);
        viewHolder.shareButton.setOnClickListener(new MultiActionClickListener(viewHolder, verse, this, 0));
        viewHolder.shareZapButton.setTag(reference);
        viewHolder.shareZapButton.setOnClickListener(new MultiActionClickListener(viewHolder, verse, this, 0));
    }

    public CategoryDetailAdapter(ArrayList verses, CategoryListener onCategoriaVersiculosAdapterEvent) {
        super();
        Intrinsics.checkNotNullParameter(onCategoriaVersiculosAdapterEvent, "onCategoriaVersiculosAdapterEvent");
        this.verses = verses;
        listener = onCategoriaVersiculosAdapterEvent;
        // Aliases the caller's list, with no copy made.
        filteredVerses = this.verses;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_category_details, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new CategoryDetailViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return filteredVerses.size();
    }

    @Override
    public Filter getFilter() {
        return new TextFilter(this, 2);
    }
}
