// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: the SDK log: n starts a log line, r writes one.
package a4;

import android.util.Log;

import ads.web.b1_2;

public final class c_2 {
    public static b1_2 n(int kind, String text) {
        b1_2 builder = new b1_2(kind);
        builder.j(text);
        return builder;
    }

    public static void r(String message, int level, int kind, boolean error) {
        Log.println(error ? Log.ERROR : Log.INFO, "AdColony", message);
    }
}
