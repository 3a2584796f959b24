/*
 * Receives the rate dialog's button callback and writes the button's integer code to the main
 * activity's log tag at info level, as a plain number without mapping it to a name.
 */
package app.listeners;

import android.util.Log;

import com.pelralio.ActivityMain;

import hotchemi.android.rate.OnClickButtonListener;

import kotlin.jvm.internal.Intrinsics;

public final class MainLogger implements OnClickButtonListener {
    public final ActivityMain activity;

    public MainLogger(ActivityMain activity) {
        this.activity = activity;
    }

    public final void logValue(int value) {
        ActivityMain activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Log.i(activity.tag, String.valueOf(value));
    }

    /**
     * The rate dialog reports which of its buttons was pressed.
     */
    @Override
    public final void onClickButton(int which) {
        logValue(which);
    }


}
