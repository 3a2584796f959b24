/*
 * Makes threads through a delegate factory, giving each one a sequential name and wrapping its
 * work so that throwables reach a handler instead of ending the thread unhandled.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.threading.BaseThreadFactory;

/**
 * Creates threads from a delegate factory and names them
 * "glide-[prefix]-thread-[threadNum]", counting per factory.
 */
public final class NamedThreadFactory implements ThreadFactory {
  public final String prefix;
  public final ThrowableHandler uncaughtHandler;
  public final ThreadFactory delegate;
  public final boolean daemon;
  public final AtomicInteger threadCount = new AtomicInteger();

  public NamedThreadFactory(BaseThreadFactory delegate, String name, boolean daemon) {
    this.delegate = delegate;
    this.prefix = name;
    this.uncaughtHandler = ThrowableHandler.DEFAULT_HANDLER;
    this.daemon = daemon;
  }

  public Thread newThread(Runnable runnable) {
    // Any Throwable from the task is caught and passed to the default log handler, so the thread's
    // own uncaught handler never sees it.
    Runnable guarded = () -> { try { runnable.run(); } catch (Throwable t) { uncaughtHandler.handle(t); } };
    Thread thread = this.delegate.newThread(guarded);
    StringBuilder sb = new StringBuilder();
    sb.append("glide-");
    sb.append(this.prefix);
    sb.append("-thread-");
    // Counting starts at 0: prefix "disk" yields "glide-disk-thread-0", then
    // "glide-disk-thread-1".
    sb.append(this.threadCount.getAndIncrement());
    thread.setName(sb.toString());
    return thread;
  }
}
