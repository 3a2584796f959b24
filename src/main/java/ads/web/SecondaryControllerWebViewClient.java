/*
 * Runs PayloadHolder's populateInfo for the controller before the inherited kind 0 page-finished
 * handling. Unlike ControllerWebViewClient, it does not get ErrorWebViewClient's renderer-crash
 * handling.
 */
package ads.web;

import android.webkit.WebView;

public final class SecondaryControllerWebViewClient extends ModuleWebViewClient {
	public final AdController controller;

	public SecondaryControllerWebViewClient(AdController controller) {
		super(controller, 0);
		this.controller = controller;
	}

	@Override
	public final void onPageFinished(WebView webView, String str) {
		new PayloadHolder(this.controller, 7).populateInfo();
		super.onPageFinished(webView, str);
	}
}
