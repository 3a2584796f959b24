/*
 * Holds the verse text, note card and note text views of one verse row, each looked up once when
 * the row view is created. VersesAdapter builds it in onCreateViewHolder and fills these fields on
 * every bind.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public final CardView noteCard;
    public final TextView noteText;
    public final TextView verseText;

    public NoteViewHolder(View view) {
        super(view);
        View txtVersiculo = view.findViewById(R.id.txtVersiculo);
        // Each lookup is checked straight away, so a layout missing one of these ids fails here
        // with that lookup's name, not later during binding.
        Intrinsics.checkNotNullExpressionValue(txtVersiculo, "mView.findViewById(R.id.txtVersiculo)");
        this.verseText = (TextView) txtVersiculo;
        View cardAnotacaoContent = view.findViewById(R.id.card_anotacao_content);
        Intrinsics.checkNotNullExpressionValue(cardAnotacaoContent, "mView.findViewById(R.id.card_anotacao_content)");
        this.noteCard = (CardView) cardAnotacaoContent;
        View txtTextoAnotacao = view.findViewById(R.id.txtTextoAnotacao);
        Intrinsics.checkNotNullExpressionValue(txtTextoAnotacao, "mView.findViewById(R.id.txtTextoAnotacao)");
        this.noteText = (TextView) txtTextoAnotacao;
    }
}
