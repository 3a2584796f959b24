// Stand-in for a Google Mobile Ads internal (unserved ad SDK): a message channel. Only the members ads/web calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class km0 {
    public final List<String> sent = new ArrayList<>();

    public void b(String messages) {
        sent.add(messages);
    }
}
