// Stand-in for Play services' GMS client connection-failed listener (internal name gmsclient.ConnectionFailedListener).
package gmsclient;

import gmsconnection.ConnectionStatus;

public interface ConnectionFailedListener {
    void g(ConnectionStatus status);
}
