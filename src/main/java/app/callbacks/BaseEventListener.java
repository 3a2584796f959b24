package app.callbacks;

import mediation.MediationAdapter;

/**
 * Declares no members; concrete subclasses implement every MediationAdapter method.
 */
public abstract class BaseEventListener implements MediationAdapter {
}
