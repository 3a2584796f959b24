/*
 * Shows a list of Category items in a RecyclerView, one card per item, using each item's subject
 * as the card's text. The adapter keeps the full list and a separate filtered list. The item count
 * and every bind read only the filtered list, and getFilter hands this adapter to a new
 * TextFilter. Each bind also attaches a click listener built from the adapter and the holder to
 * the whole card.
 */
package app.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

import app.bible.model.Category;
import app.filter.TextFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter implements Filterable {

    public final List items;

    public final TopicsView listener;

    /**
     * Starts empty and the constructor adds every entry of items to it, so later changes to this
     * list do not change items.
     */
    public List filteredItems = new ArrayList();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        String category = ((Category) filteredItems.get(position)).subject;
        viewHolder.categoryName.setText(category);
        viewHolder.itemLayout.setOnClickListener(
                new ActionClickListener(this, 0, viewHolder)
        );
    }

    public CategoryAdapter(List items, TopicsView onCategoriaAdapterEvent) {
        super();
        Intrinsics.checkNotNullParameter(onCategoriaAdapterEvent, "onCategoriaAdapterEvent");
        this.items = items;
        this.listener = onCategoriaAdapterEvent;
        filteredItems.addAll((Collection) this.items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_category, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new CategoryViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new TextFilter(this, 1);
    }
}
