/*
 * Fixes the module client's kind at 0, so subclasses inherit its resource-error reporting.
 */
package ads.web;

public class DefaultWebViewClient extends ModuleWebViewClient {
	public DefaultWebViewClient(AdBridge module) {
		super(module, 0);
	}
}
