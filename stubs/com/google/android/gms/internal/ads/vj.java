// Stand-in for the Google Mobile Ads interstitial implementation (obfuscated gms.internal.ads.vj):
// c = ad-manager binder. The stand-in SDK never creates one, since every load fails.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class vj extends g6.a_2 {
    public d6.i0_2 c;

    @Override
    public void show(Activity activity) {
    }
}
