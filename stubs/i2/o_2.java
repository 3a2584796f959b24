// Stand-in for gRPC (io.grpc, not served), named by the build: the uncommitted-stream registry: a its lock, b the set of streams, c the task for when it
// empties, d its channel.
package i2;

import java.util.HashSet;

public class o_2 {
    public final Object a = new Object();
    public Object b = new HashSet<>();
    public Object c;
    public Object d;
}
