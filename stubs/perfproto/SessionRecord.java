// Stand-in for Firebase Performance's session message (part of the unserved firebase-perf stand-in).
package perfproto;

public final class SessionRecord {
    public final String sessionId;

    public SessionRecord(String sessionId) {
        this.sessionId = sessionId;
    }
}
