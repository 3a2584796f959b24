package ads.web;

import android.app.Activity;

import com.adcolony.sdk.AdCore;
import com.adcolony.sdk.AlertDialogHolder;
import com.adcolony.sdk.Logger;

// Passes a message on to the target chosen by rule.
public final class ModuleListener implements MessageListener {
    public final Object target;
    public final int rule;

    @Override
    public final void handleMessage(AdMessage message) {
        // The rule picks the target's type: 0 is a MessageSink, 1 is an AlertDialogHolder, and any other value
        // is an ActionDispatcher. A target of another type throws ClassCastException.
        switch (this.rule) {
            case 0:
                ((MessageSink) this.target).accept(message);
                return;
            case 1:
                if (AdCore.hasContext() && AdCore.context instanceof Activity) {
                    // A message flagged on_resume is kept for later, any other is handled now.
                    if (message.data.optBoolean("on_resume")) {
                        ((AlertDialogHolder) this.target).pendingMessage = message;
                    } else {
                        ((AlertDialogHolder) this.target).show(message);
                    }
                } else {
                    // Without an Activity context the message is only logged and then dropped, so
                    // it is neither stored nor handled.
                    Logger.log(((StringBuilder) Logger.entry(1, "Missing Activity reference, can't build AlertDialog.").text)
                            .toString(), 0, 0, true);
                }
                return;
            default:
                ((ActionDispatcher) this.target).getClass();
                return;
        }
    }

    public ModuleListener(Object target, int rule) {
        this.rule = rule;
        this.target = target;
    }
}
