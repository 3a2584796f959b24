/*
 * Holds one topic card: the name TextView, found by id and checked non-null at construction, and
 * the card's root view, which the adapter uses as the click target.
 */
package app.category;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryName;
    public final View itemLayout;

    public CategoryViewHolder(View view) {
        super(view);
        View v = view.findViewById(R.id.cat_name);
        Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.cat_name)");
        categoryName = (TextView) v;
        itemLayout = view;
    }
}
