// Stand-in for play-services-measurement internals (the measurement script interpreter, not served): a list of statements; q() iterates its indexes, o(i) gets one.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class d_2 extends n_2 {
    public final List<n_2> items = new ArrayList<>();

    public Iterator q() {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            indexes.add(i);
        }
        return indexes.iterator();
    }

    public n_2 o(int index) {
        return items.get(index);
    }
}
