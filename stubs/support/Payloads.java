// Stand-in for AdColony 4.8.0 (unserved ad SDK): the message builder. Only the members ads/web calls.
package support;

import ads.web.PayloadHolder;

public final class Payloads {
    public static PayloadHolder format(int kind, String first, String second) {
        PayloadHolder holder = new PayloadHolder(kind);
        holder.appendString(first);
        holder.appendString(second);
        return holder;
    }
}
