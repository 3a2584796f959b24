/*
 * Drives the main activity's consent flow through the User Messaging Platform callbacks. After a
 * successful consent-info update, a form is loaded only if one is available; a load failure is
 * only logged. A loaded form is shown only when the stored consent status is 2, the value of
 * ConsentStatus.REQUIRED. Showing works directly on the form's fields: it marks the form as shown
 * once and registers lifecycle callbacks. It then puts the form's web view in a full-screen,
 * translucent, non-cancelable dialog, with a MainActionRunner as dismiss listener that loads the
 * next form.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import com.pelralio.ActivityMain;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.gms.internal.consent_sdk.ConsentError;
import com.google.android.gms.internal.consent_sdk.ConsentFormImpl;
import com.google.android.gms.internal.consent_sdk.ConsentInfo;
import com.google.android.gms.internal.consent_sdk.FormLifecycleCallbacks;
import com.google.android.gms.internal.consent_sdk.MainThread;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the loaded GDPR consent form and shows it in a full-screen dialog when needed.
 */
public final class GdprConsentListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ActivityMain activity;

    public GdprConsentListener(ActivityMain activity) {
        this.activity = activity;
    }

    /**
     * As the consent-info update's success listener, a form is loaded when one is available.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentInformation consentInfo = activity.consentInformation;
        // When no form is available nothing else happens, so the flow ends with the update.
        if (consentInfo.isConsentFormAvailable()) {
            activity.loadConsentForm();
        }
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        ActivityMain activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The failure is only logged; no form is retried and no dismiss action runs.
        Log.e(activity.tag, "Erro ao carregar formulario GDPR: " + error);
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        ConsentFormImpl consentForm = (ConsentFormImpl) form;
        ActivityMain activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ConsentInfo consentInfo = (ConsentInfo) activity.consentInformation;
        if (consentInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // Any other status returns without showing, so a form loaded for a user who no longer
        // needs to give consent is dropped.
        if (consentInfo.store.preferences.getInt("consent_status", 0) == 2) {
            MainActionRunner runner = new MainActionRunner(activity);

            Handler mainHandler = MainThread.handler;
            // Throwing here, before the compare-and-set below, leaves the form unmarked when the
            // call comes from another thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }

            // compareAndSet makes showing one-shot: a second success for the same form does not
            // show it again but runs the runner, which loads a fresh form.
            if (!consentForm.shown.compareAndSet(false, true)) {
                new ConsentError(3, "ConsentForm#show can only be invoked once.").build();
                runner.execute();
                return;
            }
            // The callbacks are registered on the application and stored on the form before the
            // dialog exists, tying the form to this activity's lifecycle.
            FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(consentForm, activity);
            consentForm.application.registerActivityLifecycleCallbacks(callbacks);
            consentForm.lifecycleCallbacks.set(callbacks);
            consentForm.activityHolder.activity = activity;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(consentForm.webView);
            // Not cancelable, so the back button does not dismiss the dialog.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            // Without a window the dialog cannot be sized; the runner still runs, so the flow
            // moves on to loading another form.
            if (window == null) {
                new ConsentError(3, "Activity with null windows is passed in.").build();
                runner.execute();
            } else {
                // -1 is MATCH_PARENT for width and height, and a colour 0 drawable is fully
                // transparent, so the web view covers the screen over a see-through background.
                window.setLayout(-1, -1);
                window.setBackgroundDrawable(new ColorDrawable(0));
                // The runner is set as dismiss listener before show(), so closing the form calls
                // loadConsentForm again.
                consentForm.dismissListener.set(runner);
                dialog.show();
                consentForm.dialog = dialog;
                consentForm.webView.sendMessage("UMP_messagePresented", "");
            }
        }
    }


}
