package app.bible.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.preference.PreferenceManager;

import app.bible.model.Category;
import app.bible.model.Chapter;
import app.bible.model.Devotional;
import app.bible.model.ReadingPlan;
import app.bible.model.Verse;
import app.workdb.DataStore;

import categories.CategoryDao;

import com.pelralio.AppStart;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 3: the DAOs on the real asset, installed by DatabaseHelper.copyDatabaseFromAssets, one test per job. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseJobsTest {
    private Context ctx;
    private VersesDao verses;

    @Before
    public void installAsset() throws Exception {
        // The static helper keeps the Context (and database path) of the previous test.
        if (DatabaseHelper.instance != null) DatabaseHelper.instance.close();
        DatabaseHelper.instance = null;
        ctx = RuntimeEnvironment.getApplication();
        DatabaseHelper.getInstance(ctx).copyDatabaseFromAssets();
        verses = new VersesDao(ctx);
    }

    private static int[] ids(List<?> list) {
        int[] out = new int[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = ((Verse) list.get(i)).verseId;
        return out;
    }

    @Test
    public void readChapterAndWalkToNextAndPrevious() {
        ArrayList<?> chapters = verses.findChaptersByBook(0, "jfa");
        assertEquals(3, chapters.size());
        assertEquals(2, ((Chapter) chapters.get(1)).chapterNumber);
        ArrayList<Verse> genesis1 = verses.findVersesByChapter(0, 1);
        assertEquals(31, genesis1.size());
        assertTrue(genesis1.get(0).text.startsWith("No princípio"));

        // Next after Gênesis 3 skips the books without text to Salmos 1 and remembers it.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        List<?> next = verses.findNextChapter(0, 4, "jfa", prefs);
        assertEquals(18, ((Verse) next.get(0)).book);
        assertEquals(1, ((Verse) next.get(0)).chapter);
        assertEquals("Salmos", prefs.getString("nome_selecionado", ""));
        // Previous before Salmos 1 walks back to the last chapter with text: Gênesis 3.
        List<?> previous = verses.findChapterOrPrevious(18, 0, "jfa", prefs);
        assertEquals(24, previous.size());
        assertEquals(3, prefs.getInt("capitulo_selecionado", -1));
        assertEquals(0, prefs.getInt("livro_selecionado", -1));
    }

    @Test
    public void markReadByChapterAndByVerse() {
        // The chapter-list pie: "Lidos" counts lido != 0, "Faltam" lido != 1 (Gênesis has 80 verses).
        assertEquals(0, verses.countUnread("0", "jfa", "0"));
        assertEquals(80, verses.countUnread("0", "jfa", "1"));
        assertFalse(verses.isChapterRead("0", "1", "jfa"));

        assertEquals(31, verses.updateLido(0, 1, 1, "jfa"));
        assertTrue(verses.isChapterRead("0", "1", "jfa"));
        assertFalse(verses.isChapterRead("0", "2", "jfa"));
        assertEquals(31, verses.countUnread("0", "jfa", "0"));
        assertEquals(49, verses.countUnread("0", "jfa", "1"));

        verses.updateLidoById("32", "1");
        assertEquals(1, verses.findVersoById(32).readState);
        verses.updateLidoById("32", "0");
        assertEquals(0, verses.findVersoById(32).readState);
        assertEquals(0, verses.updateLido(0, 9, 1, "jfa"));
    }

    private static void favourite(VerseNoteDao dao, int verseId) {
        // As the reader's action mode stores a favourite.
        ContentValues values = new ContentValues();
        values.put("IDVERSO", verseId);
        dao.database.insert("favorito", null, values);
    }

    @Test
    public void favouriteOnAndOff() {
        VerseNoteDao favoritos = new VerseNoteDao(ctx, 1);
        favoritos.openDatabase();
        favourite(favoritos, 3);
        assertTrue(verses.findVersoById(3).favorite);
        assertEquals(1, verses.searchVersos("", "jfa", "-1", "-1").size());

        favoritos.deleteFavorite("3");
        assertFalse(verses.findVersoById(3).favorite);
        assertEquals(0, verses.searchVersos("", "jfa", "-1", "-1").size());
    }

    @Test
    public void verseSearchWithTextBookAndChapterFilters() {
        VerseNoteDao favoritos = new VerseNoteDao(ctx, 1);
        favoritos.openDatabase();
        for (int id : new int[]{3, 32, 147, 213}) favourite(favoritos, id);

        assertEquals(4, verses.searchVersos("", "jfa", "-1", "-1").size());
        // Newest favourite first; "luz" drops Gênesis 2:1.
        assertEquals("[213, 147, 3]", java.util.Arrays.toString(ids(verses.searchVersos("luz", "jfa", "-1", "-1"))));
        assertEquals("[213, 147]", java.util.Arrays.toString(ids(verses.searchVersos("luz", "jfa", "42", "-1"))));
        assertEquals("[213]", java.util.Arrays.toString(ids(verses.searchVersos("luz", "jfa", "42", "3"))));
        // Chapter "0" means any chapter, like "-1".
        assertEquals("[32, 3]", java.util.Arrays.toString(ids(verses.searchVersos("", "jfa", "0", "0"))));
        assertEquals(0, verses.searchVersos("luz", "xyz", "-1", "-1").size());
    }

    @Test
    public void noteSaveReplaceAndDelete() {
        VerseNoteDao notas = new VerseNoteDao(ctx, 0);
        notas.open();
        // As the note dialog saves: replace on the unique IDVERSO keeps one note per verse.
        for (String texto : new String[]{"primeira", "luz do mundo"}) {
            ContentValues values = new ContentValues();
            values.put("IDVERSO", 147);
            values.put("TITULO", "");
            values.put("TEXTO", texto);
            values.put("DATA", "16/12/2026 08:00:00");
            values.put("COR", 0xFFFFEB3B);
            assertTrue(notas.database.replace(notas.tableName, null, values) > 0);
        }
        Verse verse = verses.findVersoById(147);
        assertEquals(147, verse.note.idVerso);
        assertEquals("luz do mundo", verse.note.texto);
        assertEquals(0xFFFFEB3B, verse.note.cor);
        Cursor cursor = notas.database.rawQuery("SELECT ID, IDVERSO, TITULO, TEXTO, DATA, COR FROM nota", null);
        assertTrue(cursor.moveToFirst());
        assertEquals("luz do mundo", VerseNoteDao.readNote(cursor).texto);
        assertEquals(1, cursor.getCount());
        cursor.close();

        // As the dialog's "Excluir" deletes it.
        notas.database.delete(notas.tableName, "IDVERSO = ?", new String[]{"147"});
        verse = verses.findVersoById(147);
        assertEquals(0, verse.note.idVerso);
        assertEquals("", verse.note.texto);
    }

    @Test
    public void devotionalByDayAndMonthAfterMainScreenMigrations() throws Exception {
        AppStart.start();
        DataStore devocional = new DataStore(ctx);
        Devotional christmas = devocional.findByDayAndMonth("25", "12");
        assertNotNull(christmas);
        assertEquals(25, christmas.day);
        assertEquals(12, christmas.month);
        assertFalse(christmas.message.isEmpty());
        assertNotNull(devocional.findByDayAndMonth("29", "2"));
        assertNull(devocional.findByDayAndMonth("31", "2"));
    }

    @Test
    public void dictionaryWords() {
        SQLiteDatabase db = DatabaseHelper.getInstance(ctx).getWritableDatabase();
        // DicionarioFragment's query, with its "%%" (all) and a typed filter.
        Cursor all = db.rawQuery("SELECT ID, PALAVRA, TEXTO FROM dicionario WHERE PALAVRA LIKE ?", new String[]{"%%"});
        assertEquals(12, all.getCount());
        all.close();
        Cursor gra = db.rawQuery("SELECT ID, PALAVRA, TEXTO FROM dicionario WHERE PALAVRA LIKE ?", new String[]{"%gra%"});
        assertTrue(gra.moveToFirst());
        assertEquals("Graça", gra.getString(1));
        assertFalse(gra.getString(2).isEmpty());
        gra.close();
    }

    @Test
    public void readingPlanOfAMonth() {
        ReadingPlanDao plano = new ReadingPlanDao(ctx);
        ArrayList<ReadingPlan> janeiro = plano.listReadingPlan(1);
        assertEquals(33, janeiro.size());
        ReadingPlan first = janeiro.get(0);
        assertEquals(1, first.day);
        assertEquals("Gênesis", first.bookName);
        assertEquals(1, first.startChapter);
        assertEquals(3, first.endChapter);
        assertTrue(plano.listReadingPlan(13).isEmpty());
    }

    @Test
    public void themesAndTheirVerses() {
        CategoryDao temas = new CategoryDao(ctx);
        ArrayList<Category> all = temas.getCategories();
        assertEquals(14, all.size());
        assertEquals("Amor", all.get(0).subject);
        ArrayList<Category> amor = temas.getBySubject("Amor");
        assertEquals(3, amor.size());
        // Every range of a theme has verses (the night notification picks one of them).
        for (Category c : amor) {
            ArrayList<?> range = verses.findVersesByRange(Integer.parseInt(c.book), Integer.parseInt(c.chapter),
                    Integer.parseInt(c.verse), Integer.parseInt(c.finalVerse), "jfa");
            assertEquals(Integer.parseInt(c.finalVerse) - Integer.parseInt(c.verse) + 1, range.size());
        }
        assertTrue(temas.getBySubject("Nada").isEmpty());
    }
}
