// Stand-in for gRPC internals (io.grpc.internal, not served): ManagedChannelImpl with its registry of uncommitted
// retriable streams (the lock, the streams, the status to shut down with once the last one is removed, and the
// channel) and its delayed transport; ChannelStreamProvider is the provider a retry stream keeps, with its channel.
package io.grpc.internal;

import java.util.HashSet;

public class ManagedChannelImpl {
    public UncommittedRetriableStreamsRegistry uncommittedRetriableStreamsRegistry;
    public final DelayedClientTransport delayedTransport = new DelayedClientTransport();

    public static class UncommittedRetriableStreamsRegistry {
        public final Object lock = new Object();
        public Object uncommittedRetriableStreams = new HashSet<>();
        public Object shutdownStatus;
        public Object channel;
    }

    public static class ChannelStreamProvider {
        public Object channel;
    }
}
