/*
 * Opens the note dialog when a verse's text is long-pressed. VersesAdapter attaches it only to
 * verses without a note and clears it from the rest. It builds the same arguments, target and tag
 * as the note-card tap in VerseClickListener.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import app.bible.model.Verse;

import com.pelralio.fragments.VersoFragment;
import com.pelralio.patchanotacao.DialogFragmentAnotacao;

import kotlin.jvm.internal.Intrinsics;

public final class VerseLongClickListener implements View.OnLongClickListener {
    public final VersesAdapter adapter;
    public final NoteViewHolder holder;

    public VerseLongClickListener(VersesAdapter versesAdapter, NoteViewHolder noteViewHolder) {
        this.adapter = versesAdapter;
        this.holder = noteViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        VersesAdapter versesAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(versesAdapter, "this$0");
        NoteViewHolder noteViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(noteViewHolder, "$holder");
        // The position is read at press time, so it follows the row's current place in the list.
        Object obj = versesAdapter.verses.get(noteViewHolder.getBindingAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(obj, "mVersoList[holder.bindingAdapterPosition]");
        Verse verse = (Verse) obj;
        int bindingAdapterPosition = noteViewHolder.getBindingAdapterPosition();
        VersoFragment versoFragment = (VersoFragment) versesAdapter.eventListener;
        versoFragment.getClass();
        DialogFragmentAnotacao dialogFragmentAnotacao = new DialogFragmentAnotacao();
        Bundle bundle = new Bundle();
        bundle.putSerializable("verso", verse);
        bundle.putInt("index", bindingAdapterPosition);
        dialogFragmentAnotacao.setArguments(bundle);
        dialogFragmentAnotacao.setTargetFragment(versoFragment, 0);
        dialogFragmentAnotacao.show(versoFragment.getParentFragmentManager(), "dialog_anotacao");
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
