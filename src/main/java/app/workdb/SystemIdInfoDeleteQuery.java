package app.workdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The delete statements of DataStore's SystemIdInfo role: kind 0 deletes one generation of a work
 * spec, any other kind every generation of it.
 */
public final class SystemIdInfoDeleteQuery extends SharedSQLiteStatement {
    public final int kind;

    public SystemIdInfoDeleteQuery(DataStore owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            default:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
        }
    }
}
