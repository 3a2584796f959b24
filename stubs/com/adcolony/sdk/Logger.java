// Stand-in for AdColony 4.8.0 (unserved ad SDK): the SDK logger. Only the members the code calls.
package com.adcolony.sdk;

import android.util.Log;

public final class Logger {
    public final Object text;

    private Logger(StringBuilder text) {
        this.text = text;
    }

    public static Logger entry(int kind, String message) {
        return new Logger(new StringBuilder(message));
    }

    // level 0 logs as an error, 1 as info.
    public static void log(String message, int kind, int level, boolean report) {
        Log.println(level == 0 ? Log.ERROR : Log.INFO, "AdColony", message);
    }
}
