// Stand-in for Firebase Performance's trace message builder (part of the unserved firebase-perf
// stand-in).
package perfproto;

public final class TraceRecordBuilder {
    public TraceRecord instance = new TraceRecord();

    public void ensureMutable() {
    }

    public TraceRecordBuilder setName(String name) {
        instance.name = name;
        return this;
    }

    public TraceRecordBuilder setStartTime(long startTime) {
        instance.startTime = startTime;
        return this;
    }

    public TraceRecordBuilder setDuration(long duration) {
        instance.duration = duration;
        return this;
    }

    public TraceRecordBuilder putCounter(long value, String name) {
        instance.counters.put(name, value);
        return this;
    }

    public TraceRecordBuilder addSubtrace(TraceRecord subtrace) {
        instance.subtraces.add(subtrace);
        return this;
    }

    public TraceRecord build() {
        return instance;
    }
}
