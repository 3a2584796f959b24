// Stand-in for Firebase Performance's session message (part of the unserved firebase-perf stand-in).
package com.google.firebase.perf.v1;

public final class PerfSession {
    public final String sessionId;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }
}
