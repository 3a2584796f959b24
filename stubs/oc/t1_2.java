// Stand-in for gRPC (io.grpc, not served), named by the build: the task run when the last uncommitted stream is removed.
package oc;

public class t1_2 implements Runnable {
    public boolean ran;

    @Override
    public void run() {
        ran = true;
    }
}
