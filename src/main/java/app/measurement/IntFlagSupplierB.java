/*
 * Singleton FlagSupplier that returns UploadFlags.w, a Long, narrowed to an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.UploadFlagsHolder;
import com.google.android.gms.internal.measurement.UploadFlags;

import java.util.List;

public final class IntFlagSupplierB implements FlagSupplier {
    public static final IntFlagSupplierB instance;

    static {
        instance = new IntFlagSupplierB();
    }

    @Override
    public final Object get() {
        List flagList = Flags.all;
        ((UploadFlags)UploadFlagsHolder.instance.get()).getClass();
        // The int cast keeps only the low 32 bits: 3000000000L becomes -1294967296.
        return Integer.valueOf((int)((Long)UploadFlags.w.get()).longValue());
    }
}
