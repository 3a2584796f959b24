/*
 * Keeps the views of one favorite row: the verse text, the header with book name and reference,
 * the delete and open-verse buttons, and the root view. FavoritesSearchAdapter binds them in
 * favorites mode, and FavoriteClickListener uses the root view for its context; toString adds the
 * verse text in quotes.
 */
package app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {

    public final TextView verseText;
    public final TextView bookNameText;
    public final ImageButton deleteButton;
    public final Button openVerseButton;
    public final View view;

    public FavoriteViewHolder(View view) {
        super(view);

        this.view = view;

        // Each id must exist in the layout with the matching type, or the check throws
        // NullPointerException or the cast fails; layout_favorito is checked this way though it is
        // not kept.
        View content = view.findViewById(R.id.content);
        Intrinsics.checkNotNullExpressionValue(content, "mView.findViewById(R.id.content)");
        this.verseText = (TextView) content;

        View txtNomeLivro = view.findViewById(com.pelralio.R.id.txtNomeLivro);
        Intrinsics.checkNotNullExpressionValue(txtNomeLivro, "mView.findViewById(R.id.txtNomeLivro)");
        this.bookNameText = (TextView) txtNomeLivro;

        View btnExcluirFavorito = view.findViewById(com.pelralio.R.id.btnExcluirFavorito);
        Intrinsics.checkNotNullExpressionValue(btnExcluirFavorito, "mView.findViewById(R.id.btnExcluirFavorito)");
        this.deleteButton = (ImageButton) btnExcluirFavorito;

        View btnAbrirVersiculo = view.findViewById(com.pelralio.R.id.btnAbrirVersiculo);
        Intrinsics.checkNotNullExpressionValue(btnAbrirVersiculo, "mView.findViewById(R.id.btnAbrirVersiculo)");
        this.openVerseButton = (Button) btnAbrirVersiculo;

        View layoutFavorito = view.findViewById(com.pelralio.R.id.layout_favorito);
        Intrinsics.checkNotNullExpressionValue(layoutFavorito, "mView.findViewById(R.id.layout_favorito)");
        LinearLayout layout = (LinearLayout) layoutFavorito;
    }

    @Override
    public final String toString() {
        return super.toString() + " '" + this.verseText.getText() + "'";
    }
}
