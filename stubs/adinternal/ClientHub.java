// Stand-in for the Google Mobile Ads client hub (internal name adinternal.ClientHub).
package adinternal;

import android.support.v4.media.u;

public class ClientHub {
    public static final ClientHub instance = new ClientHub();
    public final u loaderFactory = new u();
}
