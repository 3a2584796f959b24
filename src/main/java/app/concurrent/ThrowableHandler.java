/*
 * Single-method callback for throwables, whose default hands each one to the library's logging
 * strategy.
 */
package app.concurrent;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public interface ThrowableHandler {
  void handle(Throwable t);

  ThrowableHandler DEFAULT_HANDLER =
          GlideExecutor.UncaughtThrowableStrategy.LOG::handle;
}
