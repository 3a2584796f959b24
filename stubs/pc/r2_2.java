// Stand-in for gRPC internals (io.grpc.internal: package-private in the served grpc-core, so the app's inlined code cannot use them), named by the build: the retriable stream; I the cancel status of the other substreams, F its call, whose d
// is the channel (pc.e3_2).
package pc;

public class r2_2 {
    public static final Object I = "CANCELLED: Stream thrown away because RetriableStream committed";
    public final Call F = new Call();

    public static class Call {
        public Object d;
    }
}
