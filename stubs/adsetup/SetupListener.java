// Stand-in for the AdColony mediation adapter (com.google.ads.mediation:adcolony, not served): the listener of the SDK's
// setup before a banner request.
package adsetup;

import adcore.LoadError;

public interface SetupListener {
    void onError(LoadError error);

    void requestBanner();
}
