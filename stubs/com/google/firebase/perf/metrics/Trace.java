// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf), which is not served
// here. It holds the fields the app's inlined trace-metric code reads: name, start and end time,
// counters, sessions and subtraces.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Trace {
    public String name;
    public Timer startTime;
    public Timer endTime;
    public final Map<String, Counter> counterNameToCounterMap = new ConcurrentHashMap<>();
    public final List<PerfSession> sessions = Collections.synchronizedList(new ArrayList<>());
    public final ArrayList<Trace> subtraces = new ArrayList<>();
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
