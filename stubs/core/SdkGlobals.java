// Stand-in for a Google Mobile Ads internal (unserved ad SDK): the SDK globals (zzt). Only the members ads/web calls.
package core;

import com.google.android.gms.internal.ads.UiUtils;

public class SdkGlobals {
    public static final SdkGlobals instance = new SdkGlobals();
    public final UiUtils uiUtils = new UiUtils();
}
