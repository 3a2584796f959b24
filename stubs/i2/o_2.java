// Stand-in for gRPC internals (io.grpc.internal: package-private in the served grpc-core, so the app's inlined code cannot use them), named by the build: the uncommitted-stream registry: a its lock, b the set of streams, c the task for when it
// empties, d its channel.
package i2;

import java.util.HashSet;

public class o_2 {
    public final Object a = new Object();
    public Object b = new HashSet<>();
    public Object c;
    public Object d;
}
