// Stand-in for gRPC internals (io.grpc.internal, not served): ClientStream, of which the code only cancels one with a
// status.
package io.grpc.internal;

import io.grpc.Status;

public class ClientStream {
    public Status cancelStatus;

    public void cancel(Status status) {
        this.cancelStatus = status;
    }
}
