package app.workdb;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;

/**
 * The insert statement of DataStore's SystemIdInfo role: a row for the same work spec and
 * generation replaces the stored one.
 */
public final class SystemIdInfoInsertAdapter extends EntityInsertionAdapter<SystemIdInfo> {
    public SystemIdInfoInsertAdapter(DataStore owner, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, SystemIdInfo value) {
        if (value.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.workSpecId);
        }
        statement.bindLong(2, value.getGeneration());
        statement.bindLong(3, value.systemId);
    }
}
