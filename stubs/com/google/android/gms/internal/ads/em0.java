// Stand-in for Google UMP consent SDK (user-messaging-platform, not served), named by the build: the consent-info response; d the status, e the form
// (null when none).
package com.google.android.gms.internal.ads;

public class em0 {
    public final int d;
    public final Object e;

    public em0(int status, Object form) {
        this.d = status;
        this.e = form;
    }
}
