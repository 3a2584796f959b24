// Stand-in for gRPC internals (io.grpc.internal: package-private in the served grpc-core, so the app's inlined code cannot use them), named by the build: the task run when the last uncommitted stream is removed.
package oc;

public class t1_2 implements Runnable {
    public boolean ran;

    @Override
    public void run() {
        ran = true;
    }
}
