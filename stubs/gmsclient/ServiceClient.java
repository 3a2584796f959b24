// Stand-in for Play services' GMS client (BaseGmsClient keeps these members protected or private), internal name
// gmsclient.ServiceClient.
package gmsclient;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Collections;
import java.util.Set;

public class ServiceClient {
    public BaseGmsClient.BaseOnConnectionFailedListener failedListener;

    public Set getScopes() {
        return Collections.emptySet();
    }

    public void requestRemoteService(Object accountAccessor, Set scopes) {
    }
}
