// Stand-in for Firebase Performance's clock reading (part of the unserved firebase-perf stand-in).
package com.google.firebase.perf.util;

public final class Timer {
    public final long epochMicros;
    public final long monotonicMicros;

    public Timer(long epochMicros, long monotonicMicros) {
        this.epochMicros = epochMicros;
        this.monotonicMicros = monotonicMicros;
    }
}
