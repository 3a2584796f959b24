/*
 * Connects a framework SQLiteOpenHelper to a SupportSQLiteOpenHelper.Callback: each lifecycle hook
 * wraps the raw SQLiteDatabase and forwards it. The wrapper is kept in a shared ReferenceHolder,
 * so every hook, and anything else holding dbRef, sees the same FrameworkSQLiteDatabase for the
 * same underlying database. The schema version given to the framework comes from the callback.
 */
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import holders.ReferenceHolder;

/**
 * A framework open helper that hands every open-time step to the support callback, with the
 * database wrapped once per open database.
 */
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final ReferenceHolder dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;

    public DatabaseOpenHelper(Context context, String name, ReferenceHolder dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLoss) {
        // With a null cursor factory, default cursors are used. callback.version is the version
        // the framework compares with the stored one to choose between create, upgrade and
        // downgrade.
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
    }

    /**
     * Keeps the stored wrapper only when it delegates to this very db. Otherwise, for example when
     * dbRef.db is null or wraps an earlier database, a new wrapper replaces it. The hooks of one
     * open therefore share a wrapper, and a reopen gets a fresh one.
     */
    public SupportSQLiteDatabase wrap(SQLiteDatabase db) {
        Object current = dbRef.db;
        if (!(current instanceof FrameworkSQLiteDatabase) || !((FrameworkSQLiteDatabase) current).isDelegate(db)) {
            dbRef.db = new FrameworkSQLiteDatabase(db);
        }
        return (SupportSQLiteDatabase) dbRef.db;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // The framework calls onConfigure first, before create, upgrade or downgrade and then
        // onOpen. So this call usually creates the wrapper that the later hooks reuse.
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}
