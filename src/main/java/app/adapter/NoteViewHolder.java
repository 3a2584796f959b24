package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the views of R.layout.verse_item. Each id must be a view of the type it is cast to, or the
 * cast throws.
 */
public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public final CardView noteCard;
    public final TextView noteText;
    public final TextView verseText;

    public NoteViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.txtVersiculo);
        Intrinsics.checkNotNullExpressionValue(findViewById, "mView.findViewById(R.id.txtVersiculo)");
        this.verseText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.card_anotacao_content);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "mView.findViewById(R.id.card_anotacao_content)");
        this.noteCard = (CardView) findViewById2;
        View findViewById3 = view.findViewById(R.id.txtTextoAnotacao);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "mView.findViewById(R.id.txtTextoAnotacao)");
        this.noteText = (TextView) findViewById3;
    }
}
