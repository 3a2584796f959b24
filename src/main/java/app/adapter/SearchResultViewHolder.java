/*
 * Keeps the root view and the two TextViews a search-result row needs, the reference header and
 * the verse text. FavoritesSearchAdapter fills them in mode 1 and sets the click on view.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {

    public final View view;
    public final TextView bookNameText;
    public final TextView contentText;

    public SearchResultViewHolder(View view) {
        super(view);

        this.view = view;

        LinearLayout linearLayout = view.findViewById(R.id.linearLayoutBuscaAvancada);
        this.bookNameText = view.findViewById(R.id.txtNomeLivro);
        this.contentText = view.findViewById(R.id.content);
        ImageButton imageButton = view.findViewById(R.id.btnAbrirVersiculo);
    }
}
