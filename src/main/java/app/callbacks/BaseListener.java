package app.callbacks;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/**
 * Declares no members; subclasses must implement every MediationAdCallback method themselves.
 */
public abstract class BaseListener implements MediationAdCallback {
}
