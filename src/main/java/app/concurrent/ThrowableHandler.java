package app.concurrent;

import android.util.Log;

public interface ThrowableHandler {
  void handle(Throwable t);

  /**
   * One shared instance. Every NamedThreadFactory constructor assigns it as the uncaught handler.
   */
  ThrowableHandler DEFAULT_HANDLER =
          t -> { if (t != null && Log.isLoggable("GlideExecutor", Log.ERROR)) Log.e("GlideExecutor", "Request threw uncaught throwable", t); };
}
