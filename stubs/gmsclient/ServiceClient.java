// Stand-in for Play services' GMS client (not served with these members: BaseGmsClient keeps them protected or
// private): its scopes, its connection-failed listener and the remote-service request.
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
