// Stand-in for AdColony 4.8.0 (unserved ad SDK): the path helper. Only the members ads/web calls.
package com.adcolony.sdk;

import java.io.File;

public class SdkUtil {
    public static String joinPath(String dir, String name) {
        return new File(dir, name).getPath();
    }
}
