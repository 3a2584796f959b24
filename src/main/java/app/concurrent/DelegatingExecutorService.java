/*
 * Wraps a thread pool and forwards each ExecutorService call to it unchanged, returning the pool's
 * own results and exceptions. It keeps no state of its own beyond two static values.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An {@link ExecutorService} that passes all work on to an underlying thread pool.
 */
public final class DelegatingExecutorService implements ExecutorService {
  /**
   * Ten seconds expressed in milliseconds, 10000.
   */
  public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10L);
  /**
   * Volatile, so a value written on one thread is seen by readers on other threads; it starts at
   * 0.
   */
  public static volatile int bestThreadCount;

  /**
   * Typed as ExecutorService, though the constructor accepts only a ThreadPoolExecutor.
   */
  public final ExecutorService delegate;

  public DelegatingExecutorService(ThreadPoolExecutor delegate) {
    this.delegate = delegate;
  }

  /**
   * Blocks until every task has finished, normally or by exception, and returns their futures in
   * the collection's iteration order.
   */
  public List invokeAll(Collection tasks) throws InterruptedException {
    return this.delegate.invokeAll(tasks);
  }

  /**
   * Returns the result of one task that completed without throwing, or throws ExecutionException
   * if none did.
   */
  public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
    return this.delegate.invokeAny(tasks);
  }

  public Future submit(Runnable command)  {
    return this.delegate.submit(command);
  }

  public List invokeAll(Collection tasks, long timeout,  TimeUnit unit)
      throws InterruptedException {
    return this.delegate.invokeAll(tasks, timeout, unit);
  }

  public Object invokeAny(Collection tasks,
       long timeout,  TimeUnit unit) throws InterruptedException, ExecutionException,
      TimeoutException {
    return this.delegate.invokeAny(tasks, timeout, unit);
  }

  public Future submit( Runnable command,  Object result) {
    return this.delegate.submit(command, result);
  }

  public boolean awaitTermination(long timeout,  TimeUnit unit) throws InterruptedException {
    return this.delegate.awaitTermination(timeout, unit);
  }

  public Future submit(Callable task) {
    return this.delegate.submit(task);
  }

  public void execute(Runnable command) {
    this.delegate.execute(command);
  }

  public boolean isShutdown() {
    return this.delegate.isShutdown();
  }

  public boolean isTerminated() {
    return this.delegate.isTerminated();
  }

  public void shutdown() {
    this.delegate.shutdown();
  }

  /**
   * Interrupts running work the way the pool does and returns the tasks that never started.
   */
  public List shutdownNow() {
    return this.delegate.shutdownNow();
  }

  @Override
  public String toString() {
    return this.delegate.toString();
  }
}
