// Stand-in for play-services-measurement internals (Firebase Analytics, not served): one log level of the measurement logger
// (tag "FA"); a value or arguments are appended to the message.
package app.measurement;

import android.util.Log;

public class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logWithValue(Object value, String message) {
        log(message + ": " + value);
    }

    public void logWithArg(Object arg, String message) {
        logWithValue(arg, message);
    }

    public void logWithTwoArgs(Object arg, String message, Object arg2) {
        log(message + ": " + arg + ", " + arg2);
    }

    public void logWithThreeArgs(Object arg, String message, Object arg2, Object arg3) {
        log(message + ": " + arg + ", " + arg2 + ", " + arg3);
    }
}
