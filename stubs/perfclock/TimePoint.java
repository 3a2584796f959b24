// Stand-in for Firebase Performance's clock reading (part of the unserved firebase-perf stand-in).
package perfclock;

public final class TimePoint {
    public final long epochMicros;
    public final long monotonicMicros;

    public TimePoint(long epochMicros, long monotonicMicros) {
        this.epochMicros = epochMicros;
        this.monotonicMicros = monotonicMicros;
    }
}
