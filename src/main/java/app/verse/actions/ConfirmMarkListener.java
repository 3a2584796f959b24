/*
 * Applies the read flag chosen when the chapter-read dialog was built: onClick passes the captured
 * book, chapter, flag and version key to VersesDao.updateLido, and confirm reloads the fragment's
 * verses only when the returned count is above zero, then dismisses the dialog.
 */
package app.verse.actions;

import android.content.DialogInterface;

import app.bible.db.VersesDao;
import com.pelralio.fragments.VersoFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Positive-button handler of the chapter-read dialog. It writes the chosen read flag with
 * updateLido only when "Sim" is pressed.
 */
public final class ConfirmMarkListener implements DialogInterface.OnClickListener {
    public final VersesDao versesDao;
    public final int book;
    public final int chapter;
    /**
     * The flag to write; the verse actions pass 0 to unmark a chapter and 1 to mark it.
     */
    public final int lido;
    public final String versionKey;
    public final VersoFragment fragment;

    public ConfirmMarkListener(VersesDao versesDao, int book, int chapter, int lido, String versionKey, VersoFragment fragment) {
        this.versesDao = versesDao;
        this.book = book;
        this.chapter = chapter;
        this.lido = lido;
        this.versionKey = versionKey;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The write happens on every click routed here, and the DAO's returned count is used only
        // as the reload test.
        confirm(versesDao.updateLido(book, chapter, lido, versionKey), fragment, dialog, which);
    }

    private static void confirm(int changedCount, VersoFragment fragment, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Reload only when the update actually changed rows
        if (changedCount > 0) {
            fragment.loadVerses();
        }
        dialog.dismiss();
    }
}
