/*
 * Treats cancelling the dialog as a refusal: the holder's dialog and showing flag are reset, and a
 * reply with positive false is sent.
 */
package ads.web;

import android.content.DialogInterface;

import com.adcolony.sdk.AlertDialogHolder;
import com.adcolony.sdk.JsonUtils;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
	public final AlertDialogHolder alertHolder;

	public final AdMessage eventSender;

	public DialogCancelListener(AlertDialogHolder alertHolder, AdMessage adMessage) {
		this.alertHolder = alertHolder;
		eventSender = adMessage;
	}

	/**
	 * There is no dismiss call here, since a cancelled dialog is already being dismissed.
	 */
	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		AlertDialogHolder alertHolder = this.alertHolder;
		alertHolder.dialog = null;
		alertHolder.showing = false;
		JsonWrapper message = new JsonWrapper();
		JsonUtils.putBoolean(message, "positive", false);
		eventSender.createReply(message).send();
	}
}
