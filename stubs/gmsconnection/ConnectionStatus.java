// Stand-in for Play services' connection result as the GMS client internals pass it (internal
// name gmsconnection.ConnectionStatus).
package gmsconnection;

public class ConnectionStatus {
    public final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }
}
