/*
 * Closes the dialog for a button that should do nothing else; the action code picks one of three
 * private handlers, and each one only calls dismiss, the first two after rejecting a null dialog.
 */
package app.verse.actions;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissDialogListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // VerseActionListener uses action 0 for the "Não" button of its chapter-read dialogs; any
        // value other than 0 and 1 goes to the default branch.
        switch (action) {
            case 0:
                dismissChapterReadDialog(dialog, which);
                return;
            case 1:
                dismissCheckedDialog(dialog, which);
                return;
            default:
                dismissDialog(dialog, which);
                return;
        }
    }

    private static void dismissChapterReadDialog(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    private static void dismissCheckedDialog(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
