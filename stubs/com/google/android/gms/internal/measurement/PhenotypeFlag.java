// Stand-in for play-services-measurement internals (not served): a config flag with its default value; get() reads it.
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlag {
    public final String name;
    public final Object defaultValue;

    public PhenotypeFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
