// Stand-in for play-services-measurement internals (the measurement script interpreter, not served): a script value; UNDEFINED is the undefined value.
package com.google.android.gms.internal.measurement;

public class ScriptValue {
    public static final ScriptValue UNDEFINED = new ScriptValue();
}
