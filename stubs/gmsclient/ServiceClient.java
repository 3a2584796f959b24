// Stand-in for Play services' GMS client (internal name gmsclient.ServiceClient).
package gmsclient;

import java.util.Collections;
import java.util.Set;

public class ServiceClient {
    public ConnectionFailedListener failedListener;

    public Set getScopes() {
        return Collections.emptySet();
    }

    public void requestRemoteService(Object accountAccessor, Set scopes) {
    }
}
