// Stand-in for gRPC internals (io.grpc.internal: package-private in the served grpc-core, so the app's inlined code cannot use them), named by the build: a retriable stream's substream; a its client stream.
package pc;

public class t4_2 {
    public final Stream a = new Stream();

    public static class Stream {
        public Object cancelStatus;

        public void h(Object status) {
            this.cancelStatus = status;
        }
    }
}
