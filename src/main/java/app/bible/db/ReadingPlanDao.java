/*
 * Reads one month of a reading plan from SQLite into ReadingPlan objects. listReadingPlan opens
 * the shared helper's writable database and keeps it in the database field. It then runs one
 * grouped query and passes each row to readReadingPlanItem, which maps the columns by position.
 * SQLException is logged rather than thrown, so callers get whatever list was built.
 */
package app.bible.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

import app.bible.model.ReadingPlan;

public final class ReadingPlanDao {
    public SQLiteDatabase database;
    public final String logTag = ReadingPlanDao.class.getSimpleName();
    public final DatabaseHelper dbHelper;

    public ReadingPlanDao(Context context) {
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
        this.dbHelper = dbHelper;
    }

    /**
     * Column indexes follow the SELECT order in listReadingPlan, so changing that query's column
     * list means changing these positions too.
     */
    public static ReadingPlan readReadingPlanItem(Cursor cursor) {
        ReadingPlan leituraItem;
        int id = cursor.getInt(0);
        int mes = cursor.getInt(1);
        int dia = cursor.getInt(2);
        int idLivro = cursor.getInt(3);
        String nomeLivro = cursor.getString(4);
        int capInicial = cursor.getInt(5);
        int capFinal = cursor.getInt(6);
        leituraItem = new ReadingPlan(nomeLivro, id, mes, dia, idLivro, capInicial, capFinal);
        return leituraItem;
    }

    /**
     * For example, if month 3, day 1 holds rows for book 40 with chapters 1, 2 and 3, the grouping
     * yields one item with capInicial 1 and capFinal 3.
     */
    public final ArrayList<ReadingPlan> listReadingPlan(int mes) {
        Cursor cursor = null;
        ArrayList<ReadingPlan> lista = new ArrayList<>();
        String[] params = {String.valueOf(mes)};
        try {
            // A failed open is only logged, and the query below then runs on whatever the database
            // field already holds.
            this.database = this.dbHelper.getWritableDatabase();
        } catch (SQLException e) {
            String message = e.getMessage();
            Log.e(this.logTag, message);
        }
        try {
            SQLiteDatabase sQLiteDatabase = this.database;
            // One row per day and book, with its first and last chapter
            cursor = sQLiteDatabase.rawQuery("SELECT pl.id, pl.mes, pl.dia, pl.idLivro, b.name , MIN(pl.idCapitulo) as capInicial, MAX(pl.idCapitulo) as capFinal FROM PLANO_LEITURA pl JOIN books b ON b.id = pl.idLivro WHERE mes=? GROUP BY dia, idLivro ORDER BY pl.DIA, pl.ID ", params);
            // A month with no rows leaves the list empty rather than returning null.
            if (cursor.moveToFirst()) {
                do {
                    lista.add(readReadingPlanItem(cursor));
                } while (cursor.moveToNext());
            }
        } catch (SQLException e2) {
            String message2 = e2.getMessage();
            Log.e(this.logTag, message2);
        } finally {
            // Closing in finally releases the cursor whether the loop finished or the query threw.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return lista;
    }
}
