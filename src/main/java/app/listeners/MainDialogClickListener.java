/*
 * Both branches read exitDialog from the activity at click time, so the activity must have created
 * the dialog before either button can be pressed.
 */
package app.listeners;

import android.view.View;

import com.pelralio.ActivityMain;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

/**
 * Closes the exit dialog; any action other than 0 also sends the app to the background.
 */
public final class MainDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityMain activity;

    public MainDialogClickListener(ActivityMain activityMain, int action) {
        this.action = action;
        this.activity = activityMain;
    }

    @Override
    public final void onClick(View view) {
        ActivityMain activityMain;
        switch (this.action) {
            case 0:
                activityMain = this.activity;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                AlertDialog dialog = activityMain.exitDialog;
                // checkNotNull throws if exitDialog is null when the button is clicked.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            default:
                activityMain = this.activity;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                AlertDialog dialog2 = activityMain.exitDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
                // moveTaskToBack(true) sends the whole task to the background instead of finishing
                // the activity, so the app keeps its state when reopened.
                activityMain.moveTaskToBack(true);
                return;
        }
    }
}
