// Stand-in for AdColony 4.8.0 (unserved ad SDK): the alert-dialog holder: showing while its dialog is up, pendingMessage kept for on_resume. Only the members ads/web calls.
package com.adcolony.sdk;

import ads.web.AdMessage;
import android.app.AlertDialog;

public abstract class AlertDialogHolder {
    public boolean showing;
    public AdMessage pendingMessage;
    public AlertDialog dialog;

    public abstract void show(AdMessage message);
}
