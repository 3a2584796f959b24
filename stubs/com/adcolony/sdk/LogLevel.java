// Stand-in for AdColony 4.8.0 (unserved ad SDK): a log level. Only the members ads/web calls.
package com.adcolony.sdk;

public final class LogLevel {
    public static final LogLevel WARNING = new LogLevel(1, false);
    public static final LogLevel ERROR = new LogLevel(0, true);

    public final int level;
    public final boolean report;

    private LogLevel(int level, boolean report) {
        this.level = level;
        this.report = report;
    }
}
