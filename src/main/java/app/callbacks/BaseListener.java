package app.callbacks;

import mediation.MediationCallback;

/**
 * Declares no members; subclasses must implement every MediationCallback method themselves.
 */
public abstract class BaseListener implements MediationCallback {
}
