package ads.web;

import android.content.DialogInterface;

/**
 * kind 0 replies with positive true; any other kind replies with false.
 */
public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
	public final int kind;

	public final com.bumptech.glide.manager.r_2 fragment;

	public final AdMessage eventSender;

	public ConfirmDialogClickListener(com.bumptech.glide.manager.r_2 fragment, AdMessage adMessage, int i) {
		kind = i;
		this.fragment = fragment;
		eventSender = adMessage;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		int kind = this.kind;
		AdMessage eventSender = this.eventSender;
		com.bumptech.glide.manager.r_2 fragment = this.fragment;
		// Both branches dismiss the dialog and send exactly one reply. They differ only in the
		// positive flag.
		switch (kind) {
			case 0: {
				fragment.f = null;
				dialogInterface.dismiss();
				FallbackMessage message = new FallbackMessage();
				json.JsonUtils.putBoolean(message, "positive", true);
				fragment.d = false;
				eventSender.createReply(message).send();
				return;
			}
			default:
				fragment.f = null;
				dialogInterface.dismiss();
				FallbackMessage message = new FallbackMessage();
				json.JsonUtils.putBoolean(message, "positive", false);
				fragment.d = false;
				eventSender.createReply(message).send();
				return;
		}
	}
}
