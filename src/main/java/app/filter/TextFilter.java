/*
 * Filters one of three adapters' lists by a search text. performFiltering walks the adapter's
 * source list and keeps the items whose chosen string field contains the lower-cased, trimmed
 * text. publishResults then writes the kept list into that adapter's filtered field and calls
 * notifyDataSetChanged. kind picks the adapter, list and field in all three switches, so it must
 * match the adapter's type or the casts throw ClassCastException.
 */
package app.filter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapter.DictionaryAdapter;
import app.bible.model.Category;
import app.bible.model.Dictionary;
import app.bible.model.Verse;
import app.category.CategoryAdapter;
import app.category.CategoryDetailAdapter;

/**
 * One text filter for three adapters, chosen by kind: 1 keeps CategoryAdapter items whose subject
 * contains the text, 2 keeps CategoryDetailAdapter verses whose text contains it, and 3 keeps
 * DictionaryAdapter words whose word contains it. Case is ignored and an empty text keeps all.
 */
public final class TextFilter extends Filter {
    public final Object adapter;
    public final int kind;

    public TextFilter(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList filtered = new ArrayList();
        // A null constraint becomes "", which keeps every item. Otherwise the text is lower-cased
        // and trimmed, so "  Amor " becomes "amor" and matches "O amor".
        String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault()).trim();
        List source;
        switch (kind) {
            case 1:
                source = ((CategoryAdapter) adapter).items;
                break;
            case 2:
                source = ((CategoryDetailAdapter) adapter).verses;
                break;
            // Any kind other than 1 or 2 lands here, not only 3.
            default:
                source = ((DictionaryAdapter) adapter).words;
                break;
        }
        for (Object item : source) {
            String value;
            switch (kind) {
                case 1:
                    value = ((Category) item).subject;
                    break;
                case 2:
                    value = ((Verse) item).text;
                    break;
                default:
                    value = ((Dictionary) item).word;
                    break;
            }
            // Item values are lower-cased with the same default locale but are not trimmed. A null
            // value throws NullPointerException unless the text is empty, because the isEmpty
            // check short-circuits first.
            if (text.isEmpty() || value.toLowerCase(Locale.getDefault()).contains(text)) {
                filtered.add(item);
            }
        }
        FilterResults results = new FilterResults();
        // publishResults assigns this new list directly, so an adapter's filtered list is never
        // the same object as its source list.
        results.values = filtered;
        results.count = filtered.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        switch (kind) {
            case 1:
                ((CategoryAdapter) adapter).filteredItems = (List) results.values;
                ((CategoryAdapter) adapter).notifyDataSetChanged();
                break;
            case 2:
                ((CategoryDetailAdapter) adapter).filteredVerses = (List) results.values;
                ((CategoryDetailAdapter) adapter).notifyDataSetChanged();
                break;
            default:
                ((DictionaryAdapter) adapter).filteredWords = (ArrayList) results.values;
                ((DictionaryAdapter) adapter).notifyDataSetChanged();
                break;
        }
    }
}
