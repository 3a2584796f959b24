package app.bible.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.bible.model.Book;

/**
 * The books table (ID, NAME, ABBREV, TESTAMENT). handle is the open database once open() ran.
 */
public final class BooksDao {
    public final String tag = BooksDao.class.getSimpleName();
    public final DatabaseHelper helper;
    public SQLiteDatabase handle;

    public BooksDao(Context context) {
        helper = DatabaseHelper.getInstance(context);
    }

    /**
     * A failed open is only logged, and handle keeps its previous value.
     */
    public final void open() {
        try {
            handle = helper.getWritableDatabase();
        } catch (SQLException e) {
            Log.e(tag, "Erro ao abrir banco de dados: " + e.getMessage());
        }
    }

    /**
     * Returns null when no book has this id or the query fails.
     */
    public final Book findBook(int id) {
        open();
        Book book = null;
        Cursor cursor = null;
        try {
            cursor = handle.rawQuery("SELECT ID, NAME, ABBREV, TESTAMENT FROM books WHERE ID = ?", new String[]{String.valueOf(id)});
            if (cursor.moveToFirst()) {
                book = new Book(cursor.getString(1), cursor.getInt(0), cursor.getString(2), cursor.getString(3));
            }
        } catch (SQLException e) {
            Log.e(tag, "Erro ao buscar livro " + id + ": " + e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return book;
    }
}
