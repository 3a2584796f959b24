// Stand-in for Firebase Performance's session (part of the unserved firebase-perf stand-in).
package perfsession;

import java.util.List;

import perfproto.SessionRecord;

public final class SessionInfo {
    public final String sessionId;

    public SessionInfo(String sessionId) {
        this.sessionId = sessionId;
    }

    /** One record per session, or null for an empty list. */
    public static SessionRecord[] toRecords(List<SessionInfo> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        SessionRecord[] records = new SessionRecord[sessions.size()];
        for (int k = 0; k < records.length; k++) {
            records[k] = new SessionRecord(sessions.get(k).sessionId);
        }
        return records;
    }
}
