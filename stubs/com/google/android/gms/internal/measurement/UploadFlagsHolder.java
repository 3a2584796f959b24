// Stand-in for play-services-measurement internals (not served): the holder of the long-valued upload flags; instance.get() gives them.
package com.google.android.gms.internal.measurement;

public final class UploadFlagsHolder {
    public static final UploadFlagsHolder instance = new UploadFlagsHolder();
    private final UploadFlags flags = new UploadFlags();

    public Object get() {
        return flags;
    }
}
