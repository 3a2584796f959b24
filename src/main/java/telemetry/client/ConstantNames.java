/*
 * Static helpers: a StringBuilder finisher, a finished-state test, two cast guards and several
 * tables that map integer codes, each starting at 1, to fixed names. Unmatched codes are handled
 * in two ways. typeName and workStateName throw a NullPointerException via throw null, while the
 * other tables return the four-letter string "null", which is not a null reference.
 */
package telemetry.client;

public abstract class ConstantNames {
    /**
     * Appends both strings to the caller's builder, which stays modified, and returns its whole
     * contents, not just the two parts.
     */
    public static String concatAndBuild(StringBuilder builder, String str1, String str2) {
    builder.append(str1); builder.append(str2);
    return builder.toString();
}

/**
 * True only for 3, 4 and 6, the codes workStateName names SUCCEEDED, FAILED and CANCELLED; for
 * example, 2 (RUNNING) and 5 (BLOCKED) give false.
 */
public static final boolean isFinishedState(int state) {
        if (state != 3 && state != 4) {
            return state == 6;
        } else {
            return true;
        }
    }

public static String typeName(int typeNum) {
    if (typeNum == 1) {
        return "generic";
    } else if (typeNum == 2) {
        return "video";
    } else {
        throw null;
    }
}

// Fails with a ClassCastException for any non-null argument.
public static void castOrThrow(r6.b_2 castedObject) {
    if (castedObject != null) { throw new ClassCastException(); }
}

// Fails with a ClassCastException for any non-null argument.
public static void castOrThrowTask(v.e_2 casted_session) {
    if (casted_session != null) { throw new ClassCastException(); }
}

/**
 * Same mapping as workStateNameSafe; the two differ only in what an unmatched code yields.
 */
public static String workStateName(int state) {
    if (state == 1) {
        return "ENQUEUED";
    } else if (state == 2) {
        return "RUNNING";
    } else if (state == 3) {
        return "SUCCEEDED";
    } else if (state == 4) {
        return "FAILED";
    } else if (state == 5) {
        return "BLOCKED";
    } else if (state == 6) {
        return "CANCELLED";
    } else {
        throw null;
    }
}

/**
 * Code 7 maps to the real name Unknown; only codes outside 1 to 7 fall through to the null string.
 */
public static String layerTypeName(int typeNum) {
    if (typeNum == 1) {
        return "PreComp";
    } else if (typeNum == 2) {
        return "Solid";
    } else if (typeNum == 3) {
        return "Image";
    } else if (typeNum == 4) {
        return "Null";
    } else if (typeNum == 5) {
        return "Shape";
    } else if (typeNum == 6) {
        return "Text";
    } else if (typeNum == 7) {
        return "Unknown";
    } else {
        // Callers must compare against the string "null", because a check for a null reference
        // never matches.
        return "null";
    }
}

/**
 * Codes 1 to 10 map in order, from BEGIN_ARRAY through END_DOCUMENT.
 */
public static String jsonTokenName(int tokenNum) {
    if (tokenNum == 1) {
        return "BEGIN_ARRAY";
    } else if (tokenNum == 2) {
        return "END_ARRAY";
    } else if (tokenNum == 3) {
        return "BEGIN_OBJECT";
    } else if (tokenNum == 4) {
        return "END_OBJECT";
    } else if (tokenNum == 5) {
        return "NAME";
    } else if (tokenNum == 6) {
        return "STRING";
    } else if (tokenNum == 7) {
        return "NUMBER";
    } else if (tokenNum == 8) {
        return "BOOLEAN";
    } else if (tokenNum == 9) {
        return "NULL";
    } else if (tokenNum == 10) {
        return "END_DOCUMENT";
    } else {
        return "null";
    }
}

/**
 * Codes 1 to 8; code 1 is the named UNKNOWN entry, distinct from the fallback.
 */
public static String constraintName(int constraintNumber) {
    if (constraintNumber == 1) {
        return "UNKNOWN";
    } else if (constraintNumber == 2) {
        return "HORIZONTAL_DIMENSION";
    } else if (constraintNumber == 3) {
        return "VERTICAL_DIMENSION";
    } else if (constraintNumber == 4) {
        return "LEFT";
    } else if (constraintNumber == 5) {
        return "RIGHT";
    } else if (constraintNumber == 6) {
        return "TOP";
    } else if (constraintNumber == 7) {
        return "BOTTOM";
    } else if (constraintNumber == 8) {
        return "BASELINE";
    } else {
        return "null";
    }
}

/**
 * Codes 1 to 6 map in order, from NOT_REQUIRED to TEMPORARILY_UNMETERED.
 */
public static String networkTypeName(int networkTypeNum) {
    if (networkTypeNum == 1) {
        return "NOT_REQUIRED";
    } else if (networkTypeNum == 2) {
        return "CONNECTED";
    } else if (networkTypeNum == 3) {
        return "UNMETERED";
    } else if (networkTypeNum == 4) {
        return "NOT_ROAMING";
    } else if (networkTypeNum == 5) {
        return "METERED";
    } else if (networkTypeNum == 6) {
        return "TEMPORARILY_UNMETERED";
    } else {
        return "null";
    }
}

public static String workStateNameSafe(int state) {
    if (state == 1) {
        return "ENQUEUED";
    } else if (state == 2) {
        return "RUNNING";
    } else if (state == 3) {
        return "SUCCEEDED";
    } else if (state == 4) {
        return "FAILED";
    } else if (state == 5) {
        return "BLOCKED";
    } else if (state == 6) {
        return "CANCELLED";
    } else {
        return "null";
    }
}
}
