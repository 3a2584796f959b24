// Stand-in for play-services-measurement internals (the measurement script interpreter, not served), in the package
// of DataStore's script-scope role: the evaluator a scope hands its nodes to; this stand-in evaluates every node to
// itself.
package app.workdb;

import com.google.android.gms.internal.measurement.ScriptValue;

public class ScriptEvaluator {
    public ScriptValue evaluate(DataStore scope, ScriptValue node) {
        return node;
    }
}
