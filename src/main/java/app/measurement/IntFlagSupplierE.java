package app.measurement;

import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.x6_2;

import java.util.List;

/**
 * Reads a long-valued flag and narrows it to int, so values outside int range keep only their low
 * 32 bits.
 */
public final class IntFlagSupplierE implements FlagSupplier {
    public static final IntFlagSupplierE instance;

    static {
        instance = new IntFlagSupplierE();
    }

    @Override
    public final Object get() {
        List flagList = Flags.all;
        ((x6_2)v6_2.d.j()).getClass();
        return Integer.valueOf((int)((Long)x6_2.h.b()).longValue());
    }
}
