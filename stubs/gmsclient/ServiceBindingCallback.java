// Stand-in for Play services' GMS client binding-report callback (internal name gmsclient.ServiceBindingCallback).
package gmsclient;

import gmsconnection.ConnectionStatus;

public interface ServiceBindingCallback {
    void onServiceBindingResult(ConnectionStatus status);
}
