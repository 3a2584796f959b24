// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the consent component (zzhx). Only the members ads/web calls.
package app.measurement;

import android.os.Bundle;

public class ConsentComponent {
    public Object runtime;
    public Bundle consent;

    public void setConsent(Bundle bundle, int source, long timestamp) {
        this.consent = bundle;
    }
}
