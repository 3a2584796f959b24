/*
 * Singleton FlagSupplier that returns the current value of BooleanFlags.flag; getClass on the
 * group from the holder throws NullPointerException if the holder supplies null.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.BooleanFlagGroupHolder;
import com.google.android.gms.internal.measurement.BooleanFlagGroup;
import com.google.android.gms.internal.measurement.BooleanFlags;

import java.util.List;

public final class BooleanFlagSupplier implements FlagSupplier {
    public static final BooleanFlagSupplier instance;

    static {
        instance = new BooleanFlagSupplier();
    }

    @Override
    public final Object get() {
        List flagList = Flags.all;
        ((BooleanFlags)(BooleanFlagGroup)BooleanFlagGroupHolder.instance.supplier.get()).getClass();
        // Unboxing and reboxing makes a null flag value throw NullPointerException rather than
        // pass through.
        return Boolean.valueOf(((Boolean)BooleanFlags.flag.get()).booleanValue());
    }
}
