// Stand-in for the Google Mobile Ads ad-loader binder (internal name adinternal.FallbackLoaderBinder):
// holds the ad listener that a load reports to (none for the no-op stub).
package adinternal;

public class FallbackLoaderBinder {
    public final AdListenerBridge adListener;

    public FallbackLoaderBinder(AdListenerBridge adListener) {
        this.adListener = adListener;
    }

    public FallbackLoaderBinder(FallbackLoaderStub stub) {
        this.adListener = null;
    }
}
