/*
 * Runs when the positive button of the delete-favorite dialog is pressed. It deletes the verse's
 * favorite record through the adapter's VerseNoteDao, removes the verse from the adapter's list,
 * tells the RecyclerView the row is gone and closes the dialog.
 */
package app.adapter;

import android.content.DialogInterface;

import app.bible.db.VerseNoteDao;
import app.bible.model.Verse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFavoriteListener implements DialogInterface.OnClickListener {

    public final FavoritesSearchAdapter adapter;
    public final Verse verse;
    public final FavoriteViewHolder holder;

    public DeleteFavoriteListener(FavoritesSearchAdapter favoritesSearchAdapter, Verse verse, FavoriteViewHolder viewHolder) {
        this.adapter = favoritesSearchAdapter;
        this.verse = verse;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FavoritesSearchAdapter favoritesSearchAdapter = this.adapter;
        Verse aVersoExcluir = this.verse;
        FavoriteViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(favoritesSearchAdapter, "this$0");
        Intrinsics.checkNotNullParameter(aVersoExcluir, "$versoExcluir");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        String verseId = String.valueOf(aVersoExcluir.verseId);
        VerseNoteDao dao = (VerseNoteDao) favoritesSearchAdapter.highlightSpan;
        // The database record is removed first, then the list entry. ArrayList.remove uses equals
        // on Verse and drops the first equal entry.
        dao.deleteFavorite(verseId);

        ((ArrayList) favoritesSearchAdapter.source).remove(aVersoExcluir);
        // The position is read from the holder at click time, not saved at bind time, so it still
        // points at this row after earlier removals shifted the list.
        favoritesSearchAdapter.notifyItemRemoved(viewHolder.getBindingAdapterPosition());

        dialog.dismiss();
    }
}
