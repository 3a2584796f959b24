// Stand-in for play-services-measurement internals (the measurement script interpreter, not served): the evaluator a scope hands its nodes to;
// this stand-in evaluates every node to itself.
package com.google.android.gms.internal.measurement;

import app.workdb.DataStore;

public class ScriptEvaluator {
    public n_2 evaluate(DataStore scope, n_2 node) {
        return node;
    }
}
