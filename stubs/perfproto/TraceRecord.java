// Stand-in for Firebase Performance's trace message (part of the unserved firebase-perf stand-in).
package perfproto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TraceRecord {
    public String name;
    public long startTime;
    public long duration;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceRecord> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new HashMap<>();
    public final List<SessionRecord> sessions = new ArrayList<>();

    public static TraceRecordBuilder newBuilder() {
        return new TraceRecordBuilder();
    }

    public static Map<String, String> mutableCustomAttributes(TraceRecord record) {
        return record.customAttributes;
    }

    public static void addAllSessions(TraceRecord record, List<SessionRecord> sessions) {
        record.sessions.addAll(sessions);
    }
}
