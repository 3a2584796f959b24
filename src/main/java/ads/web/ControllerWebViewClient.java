/*
 * Runs PayloadHolder's populateInfo for the controller before the inherited kind 0 page-finished
 * handling, and inherits ErrorWebViewClient's crash-closing of the controller.
 */
package ads.web;

import android.webkit.WebView;

public final class ControllerWebViewClient extends ErrorWebViewClient {
	public final AdController controller;

	public ControllerWebViewClient(AdController controller) {
		super(controller, 0);
		this.controller = controller;
	}

	@Override
	public final void onPageFinished(WebView webView, String str) {
		new PayloadHolder(controller, 7).populateInfo();
		super.onPageFinished(webView, str);
	}
}
