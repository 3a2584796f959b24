/*
 * Lists dictionary entries with filtering. The full list stays in words, while filteredWords
 * starts with the same entries and is what the RecyclerView counts and binds; getFilter returns a
 * TextFilter built with this adapter and the code 3. Each bound row shows the word and its text,
 * shows or hides the text and share button by the entry's visible flag, and gets a share click and
 * a row click.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

import app.bible.model.Dictionary;
import app.category.ActionClickListener;
import app.category.MultiActionClickListener;
import app.filter.TextFilter;
import app.verse.actions.SwitchAnimatorListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DictionaryAdapter extends RecyclerView.Adapter implements Filterable {

    public final ArrayList words;
    /**
     * Not final, so the whole list can be replaced; getItemCount and onBindViewHolder always read
     * the current one.
     */
    public ArrayList filteredWords;

    public DictionaryAdapter(ArrayList words) {
        this.words = words;
        // A separate list holding the same Dictionary objects, so narrowing it leaves words
        // intact, while a change to an entry, such as its visible flag, shows in both.
        this.filteredWords = new ArrayList();
        this.filteredWords.addAll(words);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dicionario_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new DictionaryViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return filteredWords.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DictionaryViewHolder viewHolder = (DictionaryViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        Object obj = filteredWords.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "listFiltrada[position]");
        Dictionary word = (Dictionary) obj;

        Context context = viewHolder.view.getContext();

        // Hidden on every bind, so a recycled row does not show an animation left from an earlier
        // entry.
        viewHolder.shareAnimation.setVisibility(View.GONE);

        SwitchAnimatorListener animator = new SwitchAnimatorListener(viewHolder, 1);
        // The listener of an earlier bind is dropped, so each animation end runs one listener.
        viewHolder.shareAnimation.removeAllAnimatorListeners();
        viewHolder.shareAnimation.addAnimatorListener(animator);

        viewHolder.wordText.setText(word.word);
        viewHolder.contentText.setText(word.text);

        viewHolder.shareButton.setTag(word);
        viewHolder.shareButton.setOnClickListener(new ActionClickListener(viewHolder, 3, context));

        viewHolder.view.setTag(word);
        viewHolder.view.setOnClickListener(new MultiActionClickListener(viewHolder, this, word, 2));

        // Both branches set visibility, so a recycled row never keeps the expanded state of the
        // entry it showed before.
        if (word.visible) {
            viewHolder.contentText.setVisibility(View.VISIBLE);
            viewHolder.shareButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.contentText.setVisibility(View.GONE);
            viewHolder.shareButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final Filter getFilter() {
        return new TextFilter(this, 3);
    }
}
