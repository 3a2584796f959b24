// Stand-in for gRPC internals (io.grpc.internal, not served): DelayedClientTransport, of which the code only shuts one
// down with a status.
package io.grpc.internal;

import io.grpc.Status;

public class DelayedClientTransport {
    public Status shutdownStatus;

    public void shutdown(Status status) {
        this.shutdownStatus = status;
    }
}
