package app.measurement;

import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.m7_2;

import java.util.List;

/**
 * Returns one flag's current boolean value, boxed. The lookup is repeated on every call.
 */
public final class BooleanFlagSupplier implements FlagSupplier {
    public static final BooleanFlagSupplier instance;

    static {
        instance = new BooleanFlagSupplier();
    }

    @Override
    public final Object get() {
        List flagList = Flags.all;
        ((m7_2)(l7_2)k7_2.d.c.j()).getClass();
        return Boolean.valueOf(((Boolean)m7_2.a.b()).booleanValue());
    }
}
