// Stand-in for Firebase Performance's session (part of the unserved firebase-perf stand-in).
package com.google.firebase.perf.session;

import java.util.List;

public final class PerfSession {
    public final String sessionId;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }

    /** One session message per session, or null for an empty list. */
    public static com.google.firebase.perf.v1.PerfSession[] buildAndSort(List<PerfSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        com.google.firebase.perf.v1.PerfSession[] records = new com.google.firebase.perf.v1.PerfSession[sessions.size()];
        for (int k = 0; k < records.length; k++) {
            records[k] = new com.google.firebase.perf.v1.PerfSession(sessions.get(k).sessionId);
        }
        return records;
    }
}
