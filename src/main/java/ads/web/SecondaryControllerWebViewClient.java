package ads.web;

import android.webkit.WebView;

public final class SecondaryControllerWebViewClient extends ModuleWebViewClient {
	public final AdController host2;

	public SecondaryControllerWebViewClient(AdController host2) {
		super(host2, 0);
		this.host2 = host2;
	}

	@Override
	public final void onPageFinished(WebView webView, String str) {
		// Runs before the superclass handles the finished page.
		new PayloadHolder(this.host2, 7).populateInfo();
		super.onPageFinished(webView, str);
	}
}
