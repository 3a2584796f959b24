// Stand-in for gRPC (io.grpc, not served), named by the build: a retriable stream's substream; a its client stream.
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
