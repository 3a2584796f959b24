// Stand-in for AdColony 4.8.0 (unserved ad SDK): the log levels. Only the members ads/web calls.
package logging;

public final class LogLevels {
    public static final LogLevels WARNING = new LogLevels(1, false);
    public static final LogLevels ERROR = new LogLevels(0, true);

    public final int level;
    public final boolean report;

    private LogLevels(int level, boolean report) {
        this.level = level;
        this.report = report;
    }
}
