// Stand-in for a Google Mobile Ads internal (unserved ad SDK): the owner of a message channel holder. Only the members ads/web calls.
package com.google.android.gms.internal.ads;

public class MessageChannelOwner {
    public Object channelHolder;
}
