// Stand-in for the AdColony mediation adapter (com.google.ads.mediation:adcolony, not served): the SDK initializer; its
// Listener hears whether the SDK was set up before a banner request.
package com.google.ads.mediation.adcolony;

import com.google.android.gms.ads.AdError;

public class AdColonyInitializer {
    public interface Listener {
        void onInitializeSuccess();

        void onInitializeFailed(AdError error);
    }
}
