// Stand-in for AdColony 4.8.0 (unserved ad SDK): the static helpers. Only the members ads/web calls.
package util;

import java.io.File;

public class SdkUtil {
    public static void log(String text, int kind, int level, boolean report) {
        logging.Logger.log(text, kind, level, report);
    }

    public static String joinPath(String dir, String name) {
        return new File(dir, name).getPath();
    }
}
