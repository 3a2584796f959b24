// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf), which is not served
// here. It holds the fields the app's inlined trace-record code reads: f name, m/n start and end time,
// g counters, i sessions, j subtraces.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import perfclock.TimePoint;
import perfmetrics.TraceCounter;
import perfsession.SessionInfo;

public class Trace {
    public String f;
    public TimePoint m;
    public TimePoint n;
    public final Map<String, TraceCounter> g = new ConcurrentHashMap<>();
    public final List<SessionInfo> i = Collections.synchronizedList(new ArrayList<>());
    public final ArrayList<Trace> j = new ArrayList<>();
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
