// Stand-in for AdColony 4.8.0 (unserved ad SDK): the SDK log sink. Only the members ads/web calls.
package ads.web;

import com.adcolony.sdk.Logger;

public class SdkLog {
    public void log(String text, int kind, int level, boolean report) {
        Logger.log(text, kind, level, report);
    }

    public void flush() {
    }
}
