package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * What a database helper is built from: file name (null for in-memory), open callback and options.
 */
public final class OpenHelperSpec {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLoss;
    public boolean writeAheadLoggingEnabled;

    public OpenHelperSpec(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLoss) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLoss = allowDataLoss;
    }
}
