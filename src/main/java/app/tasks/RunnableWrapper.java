package app.tasks;

/** Runs the wrapped runnable; HandlerExecutor kind 1 hands this to its executor. */
public final class RunnableWrapper implements Runnable {
    public final Runnable runnable;

    public RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
