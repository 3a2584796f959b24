/*
 * Handles three buttons of the devotional screen, selected by the action index. Action 0 opens the
 * main activity, action 1 asks for the notification permission through the activity's launcher,
 * and any other value shares the current devotional. Sharing reads the message, reflection and
 * closing texts from the view binding, records a share event with Firebase Analytics, and passes
 * the assembled text and a chooser title to ShareHelper.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelralio.ActivityDevocional;
import com.pelralio.ActivityMain;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.pelralio.databinding.ActivityDevocionalBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import share.ShareHelper;

public final class DevocionalClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityDevocional activity;

    public DevocionalClickListener(ActivityDevocional activityDevocional, int action) {
        this.action = action;
        this.activity = activityDevocional;
    }

    @Override
    public final void onClick(View view) {
        ActivityDevocional activityDevocional;
        switch (this.action) {
            case 0:
                activityDevocional = this.activity;
                Intrinsics.checkNotNullParameter(activityDevocional, "this$0");
                Intent intent = new Intent(activityDevocional, ActivityMain.class);
                activityDevocional.startActivity(intent);
                return;
            case 1:
                activityDevocional = this.activity;
                Intrinsics.checkNotNullParameter(activityDevocional, "this$0");
                // Only the request is started here; the grant or denial arrives in the callback
                // the activity registered with permissionLauncher.
                activityDevocional.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            default:
                activityDevocional = this.activity;
                Intrinsics.checkNotNullParameter(activityDevocional, "this$0");
                ActivityDevocionalBinding binding = activityDevocional.binding;
                // The binding is re-read and re-checked before each of the three text views; any
                // null throws before the analytics event is logged or anything is shared.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence message = binding.messageText.getText();
                ActivityDevocionalBinding binding2 = activityDevocional.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence reflection = binding2.reflectionText.getText();
                ActivityDevocionalBinding binding3 = activityDevocional.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence closing = binding3.closingText.getText();
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "devocional");
                bundle.putString("content_type", "share");
                // The event is logged before the share sheet opens, so it counts each share click
                // whatever the user then picks.
                FirebaseAnalytics.getInstance(activityDevocional).logEvent("share", bundle);
                // trimIndent removes the blank first and last lines and the shared eight-space
                // indent, so the text begins with the title line. A multi-line field whose later
                // lines have less indentation would lower that common indent for the whole text.
                String compartilharTexto = StringsKt.trimIndent("\n        Devocional do Dia\n        \n        Mensagem: " + ((Object) message) + "\n        \n        Reflexão: " + ((Object) reflection) + "\n        \n        " + ((Object) closing) + "\n        \n    ");
                String stringCompartilharCom = "Compartilhando Devocional do dia com";

                ShareHelper.shareText(activityDevocional, compartilharTexto, stringCompartilharCom);
        }
    }
}
