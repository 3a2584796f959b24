// Stand-in for gRPC internals (io.grpc.internal, not served): RetriableStream as ManagedChannelImpl's retry stream
// makes it: CANCELLED_BECAUSE_COMMITTED the status the other substreams are cancelled with, provider the channel's
// stream provider that made it, and Substream one attempt with its client stream.
package io.grpc.internal;

import io.grpc.Status;

public class RetriableStream {
    public static final Status CANCELLED_BECAUSE_COMMITTED =
            new Status("CANCELLED", "Stream thrown away because RetriableStream committed");
    public final ManagedChannelImpl.ChannelStreamProvider provider = new ManagedChannelImpl.ChannelStreamProvider();

    public static class Substream {
        public final ClientStream stream = new ClientStream();
    }
}
