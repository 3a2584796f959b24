package categories;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

import app.bible.db.DatabaseHelper;
import app.bible.model.Category;

/**
 * Themes (table selecionados): each row is a verse range of one subject (assunto). Columns are read
 * in the Category constructor's order: id, cap, versiculo, livro, assunto, versfinal.
 */
public final class CategoryDao {
    public final String tag = CategoryDao.class.getSimpleName();
    public final DatabaseHelper helper;
    public SQLiteDatabase database;

    public CategoryDao(Context context) {
        helper = DatabaseHelper.getInstance(context);
    }

    /**
     * A failed open is only logged, and database keeps its previous value.
     */
    public final void open() {
        try {
            database = helper.getWritableDatabase();
        } catch (SQLException e) {
            Log.e(tag, "Erro ao abrir banco de dados: " + e.getMessage());
        }
    }

    /**
     * One Category per subject, in the order the subjects were first inserted.
     */
    public final ArrayList<Category> getCategories() {
        return query("SELECT MIN(id) AS id, cap, versiculo, livro, assunto, versfinal FROM selecionados GROUP BY assunto ORDER BY MIN(id)", null);
    }

    /**
     * Every verse range of one subject.
     */
    public final ArrayList<Category> getBySubject(String subject) {
        return query("SELECT id, cap, versiculo, livro, assunto, versfinal FROM selecionados WHERE assunto = ? ORDER BY id", new String[]{subject});
    }

    private ArrayList<Category> query(String sql, String[] args) {
        open();
        ArrayList<Category> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(sql, args);
            if (cursor.moveToFirst()) {
                do {
                    list.add(new Category(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                            cursor.getString(3), cursor.getString(4), cursor.getString(5)));
                } while (cursor.moveToNext());
            }
        } catch (SQLException e) {
            Log.e(tag, "Erro ao listar temas: " + e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }
}
