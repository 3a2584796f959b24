// Stand-in for play-services-measurement internals (Firebase Analytics, not served): one config flag: its key, default and
// optional live-value supplier.
package app.measurement;

public final class Flag {
    public final String key;
    public final Object defaultValue;
    public final FlagSupplier supplier;

    public Flag(String key, Object defaultValue, FlagSupplier supplier) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    /** A stored value wins; otherwise the supplier's value, and the default when that fails. */
    public Object get(Object stored) {
        if (stored != null) {
            return stored;
        }
        if (supplier != null) {
            try {
                Object value = supplier.get();
                if (value != null) {
                    return value;
                }
            } catch (RuntimeException ignored) {
            }
        }
        return defaultValue;
    }
}
