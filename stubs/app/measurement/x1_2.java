// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the consent component (zzhx). Only the members ads/web calls.
package app.measurement;

import android.os.Bundle;

public class x1_2 {
    public Object d;
    public Bundle consent;

    public void B(Bundle bundle, int source, long timestamp) {
        this.consent = bundle;
    }
}
