// Stand-in for play-services-measurement internals (the measurement script interpreter, not served), under the name
// DataStore's script-scope role calls it (app.workdb.CatBinding; the fragment_cat view binding is
// com.pelralio.databinding.FragmentCatBinding): the evaluator a scope hands its nodes to; this stand-in evaluates
// every node to itself.
package app.workdb;

import com.google.android.gms.internal.measurement.n_2;

public class CatBinding {
    public n_2 evaluate(DataStore scope, n_2 node) {
        return node;
    }
}
