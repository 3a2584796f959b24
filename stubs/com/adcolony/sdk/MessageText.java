// Stand-in for AdColony 4.8.0 (unserved ad SDK): the message builder. Only the members ads/web calls.
package com.adcolony.sdk;

import ads.web.PayloadHolder;

public final class MessageText {
    public static PayloadHolder compose(int kind, String first, String second) {
        PayloadHolder holder = new PayloadHolder(kind);
        holder.appendString(first);
        holder.appendString(second);
        return holder;
    }

    public static PayloadHolder compose(int kind, String message) {
        PayloadHolder holder = new PayloadHolder(kind);
        holder.appendString(message);
        return holder;
    }
}
