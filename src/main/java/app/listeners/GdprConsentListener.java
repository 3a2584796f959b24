package app.listeners;

import android.util.Log;

import com.pelralio.ActivityMain;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the loaded GDPR consent form and shows it when consent is required. It also answers
 * the consent-info update, after which a form is loaded when one is available.
 */
public final class GdprConsentListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ActivityMain activity;

    public GdprConsentListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentInformation consentInfo = activity.consentInformation;
        if (consentInfo != null && consentInfo.isConsentFormAvailable()) {
            activity.loadConsentForm();
        }
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        int index = ActivityMain.DEFAULT_INDEX;
        ActivityMain activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Log.e(activity.tag, "Erro ao carregar formulario GDPR: " + error.getMessage());
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        int index = ActivityMain.DEFAULT_INDEX;
        ActivityMain activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ConsentInformation consentInfo = activity.consentInformation;
        if (consentInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // The form is shown only when the consent status is 2 (required); the runner reloads a
        // fresh form once it is dismissed.
        if (consentInfo.getConsentStatus() == 2) {
            MainActionRunner runner = new MainActionRunner(activity);
            consentForm.show(activity, runner);
        }
    }
}
