// Stand-in for play-services-measurement internals (the measurement script interpreter, not served): a return value, which ends a statement list.
package com.google.android.gms.internal.measurement;

public class ReturnValue extends ScriptValue {
    public final ScriptValue value;

    public ReturnValue(ScriptValue value) {
        this.value = value;
    }
}
