// Stand-in for a Google Mobile Ads internal (unserved ad SDK): a message channel holder. Only the members ads/web calls.
package com.google.android.gms.internal.ads;

public class MessageChannelHolder {
    public Object channel;

    public void reset() {
        channel = null;
    }
}
