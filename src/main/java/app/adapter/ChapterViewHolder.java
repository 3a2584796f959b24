/*
 * Holds the views of one chapter item for ChapterAdapter. That adapter inflates
 * fragment_capitulo_item, sets the number and text color on chapterButton, and reads the context
 * from view.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterViewHolder extends RecyclerView.ViewHolder {

    public final TextView chapterButton;
    public final View view;

    public ChapterViewHolder(View view) {
        super(view);

        this.view = view;

        // The layout must contain btnChapter as a TextView, and a Button qualifies since it
        // extends TextView. It must also contain imageViewLido and cardDados. A missing id makes
        // the check throw and a wrong type fails the cast.
        View content = view.findViewById(R.id.btnChapter);
        Intrinsics.checkNotNullExpressionValue(content, "mView.findViewById(R.id.btnChapter)");
        this.chapterButton = (TextView) content;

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
