package holders;

/**
 * Holds the current wrapper of an open database, so every callback sees the same wrapper.
 */
public final class ReferenceHolder {
    public Object db;

    public ReferenceHolder(Object db, int kind) {
        this.db = db;
    }
}
