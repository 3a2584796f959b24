// Stand-in for gRPC internals (io.grpc.internal: package-private in the served grpc-core, so the app's inlined code cannot use them), named by the build: the managed channel: E the registry of uncommitted streams, D its executor.
package pc;

public class e3_2 {
    public i2.o_2 E;
    public final Executor D = new Executor();

    public static class Executor {
        public void c(Object task) {
            if (task instanceof Runnable) {
                ((Runnable) task).run();
            }
        }
    }
}
