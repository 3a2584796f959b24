// Stand-in for play-services-measurement internals (the measurement script interpreter, not served): a list of statements; indexes() iterates its indexes, get(i) gets one.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StatementList extends ScriptValue {
    public final List<ScriptValue> items = new ArrayList<>();

    public Iterator indexes() {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            indexes.add(i);
        }
        return indexes.iterator();
    }

    public ScriptValue get(int index) {
        return items.get(index);
    }
}
