// Stand-in for a Google Mobile Ads internal (unserved ad SDK): a message channel. Only the members ads/web calls.
package com.google.android.gms.internal.ads;

public interface MessageChannel {
    void send(String messages);
}
