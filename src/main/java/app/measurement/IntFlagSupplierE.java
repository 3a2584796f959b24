/*
 * Singleton FlagSupplier that returns UploadFlags.h, a Long, narrowed to an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.UploadFlagsHolder;
import com.google.android.gms.internal.measurement.UploadFlags;

import java.util.List;

public final class IntFlagSupplierE implements FlagSupplier {
    public static final IntFlagSupplierE instance;

    static {
        instance = new IntFlagSupplierE();
    }

    @Override
    public final Object get() {
        List flagList = Flags.all;
        ((UploadFlags)UploadFlagsHolder.instance.get()).getClass();
        // The int cast keeps only the low 32 bits: 4294967297L becomes 1.
        return Integer.valueOf((int)((Long)UploadFlags.h.get()).longValue());
    }
}
