package app.concurrent;

import app.notes.search.TimeParser;

public interface ThrowableHandler {
  void handle(Throwable t);

  /**
   * One shared instance. Every NamedThreadFactory constructor assigns it as the uncaught handler.
   */
  TimeParser DEFAULT_HANDLER =
          new TimeParser(4);
}
