// Stand-in for Google Play Billing's internal immutable list (com.android.billingclient:billing),
// which is not served here, under the name the app's inlined billing code calls.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class r2_2 {
    private r2_2() {}

    /** An unmodifiable copy of the list. */
    public static <E> List<E> s(List<? extends E> list) {
        return Collections.unmodifiableList(new ArrayList<E>(list));
    }
}
