// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the flags the measurement code reads.
package app.measurement;

import java.util.Arrays;
import java.util.List;

public final class Flags {
    public static final Flag objectFlag = new Flag("measurement.config.object", Boolean.FALSE, null);
    public static final Flag booleanFlag = new Flag("measurement.config.boolean", Boolean.FALSE, BooleanFlagSupplier.instance);
    public static final Flag longFlag = new Flag("measurement.config.long", 0L, null);
    public static final Flag intFlag = new Flag("measurement.config.int", 0, IntFlagSupplierA.instance);
    public static final Flag stringFlag = new Flag("measurement.config.string", "", null);
    public static final Flag eventFlag = new Flag("measurement.config.event_proxy", Boolean.FALSE, null);
    /** Delays below this also start the in-process timer. */
    public static final Flag minDelayFlag = new Flag("measurement.upload.minimum_delay", 500L, null);
    /** The shortest repeat interval of the pre-24 alarm. */
    public static final Flag intervalFlag = new Flag("measurement.alarm_manager.minimum_interval", 60000L, null);
    public static final List<Flag> all = Arrays.asList(objectFlag, booleanFlag, longFlag, intFlag, stringFlag, eventFlag, minDelayFlag, intervalFlag);

    private Flags() {
    }
}
