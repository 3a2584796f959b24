// Stand-in for the Google Mobile Ads MediaContent wrapper.
package com.google.android.gms.internal.ads;

public class MediaContentWrapper {
    public final Object binder;

    public MediaContentWrapper(Object binder) {
        this.binder = binder;
    }
}
