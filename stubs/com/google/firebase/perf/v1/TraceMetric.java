// Stand-in for Firebase Performance's trace message and its builder (part of the unserved firebase-perf stand-in).
package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TraceMetric {
    public String name;
    public long startTime;
    public long duration;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new HashMap<>();
    public final List<PerfSession> sessions = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Map<String, String> mutableCustomAttributes(TraceMetric metric) {
        return metric.customAttributes;
    }

    public static void addAllSessions(TraceMetric metric, List<PerfSession> sessions) {
        metric.sessions.addAll(sessions);
    }

    public static final class Builder {
        public TraceMetric instance = new TraceMetric();

        public void ensureMutable() {
        }

        public Builder setName(String name) {
            instance.name = name;
            return this;
        }

        public Builder setStartTime(long startTime) {
            instance.startTime = startTime;
            return this;
        }

        public Builder setDuration(long duration) {
            instance.duration = duration;
            return this;
        }

        public Builder putCounter(long value, String name) {
            instance.counters.put(name, value);
            return this;
        }

        public Builder addSubtrace(TraceMetric subtrace) {
            instance.subtraces.add(subtrace);
            return this;
        }

        /**
         * Returns the builder's own instance, so setters called after build() still change the
         * built metric, unlike a protobuf builder, whose built message later setters leave
         * untouched.
         */
        public TraceMetric build() {
            return instance;
        }
    }
}
