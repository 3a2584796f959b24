/*
 * Adapts the main activity's loadConsentForm call to the consent form's dismiss callback and lets
 * the consent code call it directly through execute; any dismiss error passed in is ignored.
 */
package app.listeners;

import com.pelralio.ActivityMain;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Intrinsics;

public final class MainActionRunner implements ConsentForm.OnConsentFormDismissedListener {
    public final ActivityMain activity;

    public MainActionRunner(ActivityMain activity) {
        this.activity = activity;
    }

    public final void execute() {
        ActivityMain activityMain = this.activity;
        Intrinsics.checkNotNullParameter(activityMain, "this$0");
        activityMain.loadConsentForm();
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        execute();
    }
}
