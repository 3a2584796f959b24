package app.verse.actions;

import android.content.DialogInterface;

import com.pelralio.fragments.VersoFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Positive-button handler of the chapter-read dialog. It holds the row count returned by
 * updateLido.
 */
public final class ConfirmMarkListener implements DialogInterface.OnClickListener {
    public final int changedCount;
    public final VersoFragment fragment;

    public ConfirmMarkListener(int changedCount, VersoFragment fragment) {
        this.changedCount = changedCount;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        confirm(changedCount, fragment, dialog, which);
    }

    private static void confirm(int changedCount, VersoFragment fragment, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Reload only when the update actually changed rows
        if (changedCount > 0) {
            fragment.loadVerses();
        }
        // The dialog closes whether or not a reload ran.
        dialog.dismiss();
    }
}
