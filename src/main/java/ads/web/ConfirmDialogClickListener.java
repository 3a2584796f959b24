/*
 * Turns a button press on a confirmation dialog into a reply message: kind 0 answers with positive
 * true and every other kind with positive false. Before replying, it clears the holder's dialog
 * and showing flag and dismisses the dialog, so the holder is already reset when the reply goes
 * out.
 */
package ads.web;

import android.content.DialogInterface;

import com.adcolony.sdk.AlertDialogHolder;
import com.adcolony.sdk.JsonUtils;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
	public final int kind;

	public final AlertDialogHolder alertHolder;

	public final AdMessage eventSender;

	public ConfirmDialogClickListener(AlertDialogHolder alertHolder, AdMessage adMessage, int i) {
		kind = i;
		this.alertHolder = alertHolder;
		eventSender = adMessage;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		int kind = this.kind;
		AdMessage eventSender = this.eventSender;
		AlertDialogHolder alertHolder = this.alertHolder;
		switch (kind) {
			// Kind 0 is the confirming button; the default branch covers every other kind.
			case 0: {
				alertHolder.dialog = null;
				dialogInterface.dismiss();
				JsonWrapper message = new JsonWrapper();
				JsonUtils.putBoolean(message, "positive", true);
				alertHolder.showing = false;
				eventSender.createReply(message).send();
				return;
			}
			default:
				alertHolder.dialog = null;
				dialogInterface.dismiss();
				JsonWrapper message = new JsonWrapper();
				JsonUtils.putBoolean(message, "positive", false);
				alertHolder.showing = false;
				eventSender.createReply(message).send();
				return;
		}
	}
}
