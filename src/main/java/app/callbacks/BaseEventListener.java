/*
 * Abstract MediationAdapter base adding no members; subclasses supply the adapter methods.
 */
package app.callbacks;

import com.google.android.gms.ads.mediation.MediationAdapter;

public abstract class BaseEventListener implements MediationAdapter {
}
