// Stand-in for the AdColony mediation adapter (com.google.ads.mediation:adcolony, not served): the mediation banner load callback;
// g reports a failed load.
package com.google.android.gms.internal.ads;

import adcore.LoadError;
import mediation.BannerCallback;

public interface xn extends BannerCallback {
    void g(LoadError error);
}
