/*
 * Looks up the views of a chapter item once, when the holder is created, and keeps the chapter
 * button and the root view for binding. toString appends the button's current text in quotes.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView chapterButton;
    public final View view;

    public ChapterItemViewHolder(View view) {
        super(view);

        this.view = view;

        // Each lookup is checked: if the layout lacks btnChapter, imageViewLido or cardDados the
        // constructor throws, and a view of another type fails the cast.
        View btnChapter = view.findViewById(R.id.btnChapter);
        Intrinsics.checkNotNullExpressionValue(btnChapter, "mView.findViewById(R.id.btnChapter)");
        this.chapterButton = (TextView) btnChapter;

        View imageViewLido = view.findViewById(R.id.imageViewLido);
        Intrinsics.checkNotNullExpressionValue(imageViewLido, "mView.findViewById(R.id.imageViewLido)");
        ImageView imageLido = (ImageView) imageViewLido;

        View cardDados = view.findViewById(R.id.cardDados);
        Intrinsics.checkNotNullExpressionValue(cardDados, "mView.findViewById(R.id.cardDados)");
        CardView card = (CardView) cardDados;
    }

    @Override
    public final String toString() {
        return super.toString() + " '" + this.chapterButton.getText() + "'";
    }
}
