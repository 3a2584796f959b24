// Stand-in for the Google Mobile Ads AdListener binder wrapper (internal name adinternal.AdListenerBridge).
package adinternal;

public class AdListenerBridge {
    public final x5.c_2 listener;

    public AdListenerBridge(x5.c_2 listener) {
        this.listener = listener;
    }
}
