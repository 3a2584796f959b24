/*
 * Chooses WebView behaviour per callback from clientKind. Kind 1 drives an AdWebView's page events
 * and event messaging, and kind 0 closes the ad when the renderer crashes. Every other case
 * reaches the kind 0 module client above it.
 */
package ads.web;

import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.adcolony.sdk.Logger;

/**
 * clientKind is separate from the inherited kind, which DefaultWebViewClient fixes at 0. Unhandled
 * cases therefore get kind 0 behaviour from the superclass.
 */
public class ErrorWebViewClient extends DefaultWebViewClient {
	/**
	 * Selects the branch in each override; kind 1 requires the bridge to be an AdWebView because
	 * it is cast to one.
	 */
	public final int clientKind;

	public final AdBridge bridge;

	public ErrorWebViewClient(AdBridge bridge, int kind) {
		super(bridge);
		this.clientKind = kind;
		this.bridge = bridge;
	}

	@Override
	public void onPageFinished(WebView webView, String str) {
		switch (clientKind) {
			case 1: {
				super.onPageFinished(webView, str);
				AdWebView adWebView = (AdWebView) this.bridge;
				PageEventHandler pageEventHandler = new PageEventHandler(adWebView);
				pageEventHandler.handlePageFinished();
				// Event messaging is set up only with a known URL; a null URL is logged and
				// skipped.
				if (str != null) {
					AdWebView.initializeEventMessaging(adWebView, str);
					return;
				}
				Logger.log(((StringBuilder) Logger.entry(1, "ADCWebViewModule: initializeEventMessaging failed due to url = null").text).toString(), 0, 1, true);
				return;
			}
			default: {
				super.onPageFinished(webView, str);
				return;
			}
		}
	}

	@Override
	public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
		switch (clientKind) {
			// Kind 1 only marks the page as not loaded and skips the superclass handler.
			case 1: {
				((AdWebView) this.bridge).pageLoaded = false;
				return;
			}
			default: {
				super.onPageStarted(webView, str, bitmap);
				return;
			}
		}
	}

	@Override
	public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
		switch (clientKind) {
			case 0:
				// A renderer killed by the system rather than crashed leaves the ad open. Either
				// way true is returned, which tells the WebView the loss was handled so the app
				// process is not ended.
				boolean crashed = renderProcessGoneDetail != null && renderProcessGoneDetail.didCrash();
				if (crashed) {
					JsonWrapper message = new JsonWrapper();
					String reason = "An error occurred while rendering the ad. Ad closing.";
					bridge.closeWithError(message, reason);
				}
				return true;
			default:
				return super.onRenderProcessGone(webView, renderProcessGoneDetail);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
		switch (clientKind) {
			case 1: {
				return new PageEventHandler((AdWebView) bridge).shouldOverrideRequest(webResourceRequest);
			}
			default: {
				return super.shouldOverrideUrlLoading(webView, webResourceRequest);
			}
		}
	}
}
