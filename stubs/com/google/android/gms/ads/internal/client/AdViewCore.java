// Stand-in for the Google Mobile Ads banner view core: its video controller and ad-manager binder.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.VideoController;

public class AdViewCore {
    public VideoController videoController;
    public AdManagerBinder binder;
}
