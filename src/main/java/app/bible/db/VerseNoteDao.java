/*
 * Reads and deletes verse notes and favorites in the shared SQLite database obtained from
 * DatabaseHelper. The constructor fixes kind and both log tags. openDatabase stores a writable
 * database in the database field, and deleteFavorite calls it first on each use. readNote maps a
 * cursor row to an Anotacao by column position. Open failures are logged and not rethrown.
 */
package app.bible.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelralio.patchanotacao.model.Anotacao;

/**
 * Kind only changes the log tags and whether a failed open is also sent to FirebaseCrashlytics.
 */
public final class VerseNoteDao {
    public SQLiteDatabase database;
    public final DatabaseHelper dbHelper;
    public final int kind;
    public final String logTagPrimary;
    public final String logTagSecondary;

    /**
     * Kind 0 logs the whole exception text under logTagPrimary. Every other kind logs only the
     * message under logTagSecondary.
     */
    public final void openDatabase() {
        switch (kind) {
            case 0:
                try {
                    this.database = dbHelper.getWritableDatabase();
                } catch (SQLException ex) {
                    String message = "Erro ao abrir o banco de dados " + ex;
                    Log.e(logTagPrimary, message);
                }
                return;
            default:
                try {
                    this.database = dbHelper.getWritableDatabase();
                } catch (SQLException ex) {
                    Log.e(logTagSecondary, ex.getMessage());
                    FirebaseCrashlytics.getInstance().log("Erro ao abrir ao banco de dados: " + ex.getMessage());
                }
                return;
        }
    }

    /**
     * Expects columns in the order id, reference id, title, text, date, then an integer value;
     * another column order would fill the wrong fields.
     */
    public static Anotacao readNote(Cursor cursor) {
        int id = cursor.getInt(0);
        int referenceId = cursor.getInt(1);
        String titulo = cursor.getString(2);
        String texto = cursor.getString(3);
        String data = cursor.getString(4);
        int value = cursor.getInt(5);
        return new Anotacao(id, referenceId, titulo, texto, data, value);
    }

    /**
     * Both branches take the same helper instance and differ only in which tag goes in which
     * field.
     */
    public VerseNoteDao(Context context, int kind) {
        this.kind = kind;
        // Kind 1 logs under "favorito"; every other kind under "nota"
        if (kind != 1) {
            this.logTagPrimary = VerseNoteDao.class.getSimpleName();
            this.logTagSecondary = "nota";
            DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
            this.dbHelper = dbHelper;
            return;
        }
        this.logTagPrimary = "favorito";
        this.logTagSecondary = VerseNoteDao.class.getSimpleName();
        this.dbHelper = DatabaseHelper.getInstance(context);
    }

    /**
     * The delete runs inside a transaction that is marked successful only after delete returns, so
     * an SQLException leaves nothing committed. A verse id with no matching row deletes zero rows
     * and still commits.
     */
    public final void deleteFavorite(String verseId) {
        openDatabase();
        String[] params = {String.valueOf(verseId)};
        this.database.beginTransaction();
        try {
            this.database.delete("favorito", "IDVERSO = ?", params);
            this.database.setTransactionSuccessful();
        } catch (SQLException e) {
            Log.e(this.logTagSecondary, "Erro ao excluir Favorito: " + e.getMessage());
            FirebaseCrashlytics.getInstance().log("Erro ao excluir um favorito: " + e.getMessage());
        } finally {
            // Ending the transaction in finally closes it on both the success path and the
            // logged-failure path.
            this.database.endTransaction();
        }
    }
}
