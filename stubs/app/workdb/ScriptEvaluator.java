// Stand-in for play-services-measurement internals (the measurement script interpreter, not served), in the package
// of DataStore's script-scope role: the evaluator a scope hands its nodes to; this stand-in evaluates every node to
// itself.
package app.workdb;

import com.google.android.gms.internal.measurement.n_2;

public class ScriptEvaluator {
    public n_2 evaluate(DataStore scope, n_2 node) {
        return node;
    }
}
