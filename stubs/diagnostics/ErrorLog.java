// Stand-in for AdColony 4.8.0 (unserved ad SDK): the error log. Only the members ads/web calls.
package diagnostics;

import ads.web.PayloadHolder;

public final class ErrorLog {
    public static void report(String message, int kind, int level, boolean report) {
        logging.Logger.log(message, kind, level, report);
    }

    public static PayloadHolder compose(int kind, String message) {
        PayloadHolder holder = new PayloadHolder(kind);
        holder.appendString(message);
        return holder;
    }
}
