package ads.web;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
	public final com.bumptech.glide.manager.r_2 fragment;

	public final AdMessage eventSender;

	public DialogCancelListener(com.bumptech.glide.manager.r_2 fragment, AdMessage adMessage) {
		this.fragment = fragment;
		eventSender = adMessage;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		com.bumptech.glide.manager.r_2 fragment = this.fragment;
		fragment.f = null;
		fragment.d = false;
		FallbackMessage message = new FallbackMessage();
		json.JsonUtils.putBoolean(message, "positive", false);
		eventSender.createReply(message).send();
	}
}
