/*
 * Handles taps on rows bound by VersesAdapter, with mode choosing the action. Mode 0, set on the
 * verse text, toggles that verse's selection, recounts the selected verses in the adapter's list,
 * and starts, retitles or finishes the fragment's support action mode. Any other mode, passed as 1
 * for the note card, opens the note dialog for that verse. Both paths read the verse at the
 * holder's binding position at tap time and cast the adapter's eventListener to VersoFragment.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.view.ActionMode;

import app.bible.model.Verse;

import com.pelralio.ActivityMain;
import com.pelralio.fragments.VersoFragment;
import com.pelralio.patchanotacao.DialogFragmentAnotacao;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class VerseClickListener implements View.OnClickListener {
    public final int mode;
    public final VersesAdapter adapter;
    public final NoteViewHolder holder;

    public VerseClickListener(VersesAdapter versesAdapter, NoteViewHolder noteViewHolder, int mode) {
        this.mode = mode;
        this.adapter = versesAdapter;
        this.holder = noteViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        NoteViewHolder noteViewHolder = this.holder;
        VersesAdapter versesAdapter = this.adapter;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(versesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(noteViewHolder, "$holder");
                // The position is read when the tap happens, so the verse matches the row's
                // current place in the list, not the place it had when bound.
                Object obj = versesAdapter.verses.get(noteViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(obj, "mVersoList[holder.bindingAdapterPosition]");
                ((Verse) obj).selected ^= true;
                ArrayList verses = versesAdapter.verses;
                ArrayList selected = new ArrayList();
                // The whole list is rescanned on each tap; e.g. with two verses already selected,
                // selecting a third gives a count of 3.
                Iterator it = verses.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((Verse) next).selected) {
                        selected.add(next);
                    }
                }
                int size = selected.size();
                VersoFragment versoFragment = (VersoFragment) versesAdapter.eventListener;
                // The action mode starts on the first tap and is kept on the fragment. If this tap
                // cleared the only selection, it is started here and finished just below.
                if (versoFragment.actionMode == null) {
                    // The host activity must be an ActivityMain, or this cast throws.
                    versoFragment.actionMode = ((ActivityMain) versoFragment.requireActivity()).startSupportActionMode(versoFragment.actionModeCallback);
                }
                // With no selection left it calls finish(). Otherwise the count goes to setTitle() as
                // text, e.g. 3 becomes "3".
                if (size == 0) {
                    ActionMode actionMode = versoFragment.actionMode;
                    Intrinsics.checkNotNull(actionMode);
                    actionMode.finish();
                } else {
                    ActionMode actionMode2 = versoFragment.actionMode;
                    Intrinsics.checkNotNull(actionMode2);
                    actionMode2.setTitle(size + "");
                }
                // Rebinding the row lets onBindViewHolder apply or remove the selection
                // background.
                versesAdapter.notifyItemChanged(noteViewHolder.getBindingAdapterPosition());
                return;
            default:
                Intrinsics.checkNotNullParameter(versesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(noteViewHolder, "$holder");
                Object obj2 = versesAdapter.verses.get(noteViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(obj2, "mVersoList[holder.bindingAdapterPosition]");
                Verse verse = (Verse) obj2;
                int bindingAdapterPosition = noteViewHolder.getBindingAdapterPosition();
                VersoFragment versoFragment2 = (VersoFragment) versesAdapter.eventListener;
                // getClass() throws NullPointerException here if the adapter has no listener.
                versoFragment2.getClass();
                DialogFragmentAnotacao dialogFragmentAnotacao = new DialogFragmentAnotacao();
                Bundle bundle = new Bundle();
                // The dialog gets the verse under "verso" and its list position under "index".
                bundle.putSerializable("verso", verse);
                bundle.putInt("index", bindingAdapterPosition);
                dialogFragmentAnotacao.setArguments(bundle);
                // The fragment is set as the dialog's target with request code 0.
                dialogFragmentAnotacao.setTargetFragment(versoFragment2, 0);
                dialogFragmentAnotacao.show(versoFragment2.getParentFragmentManager(), "dialog_anotacao");
                return;
        }
    }
}
