/*
 * Checks the verse, chapter, search and theme queries against the bundled Bible database copied
 * from assets. Before each test the database is reset and the asset copied again, so favourite
 * rows inserted by one test do not reach another. The chapter navigation checks also confirm that
 * moving between chapters stores the chosen book, chapter and book name in default
 * SharedPreferences.
 */
package app.bible.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.bible.model.Category;
import app.bible.model.Chapter;
import app.bible.model.Verse;

import categories.CategoryDao;

import com.pelralio.AppStart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The DAOs on the real asset, installed by DatabaseHelper.copyDatabaseFromAssets. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private Context ctx;
    private VersesDao verses;

    @Before
    public void installAsset() throws Exception {
        // Runs before getInstance so each test starts from the asset alone, not from rows an
        // earlier test left.
        AppStart.resetDatabase();
        ctx = RuntimeEnvironment.getApplication();
        DatabaseHelper.getInstance(ctx).copyDatabaseFromAssets();
        verses = new VersesDao(ctx);
    }

    /**
     * Collects verseId in list order so a result's order can be compared as a string like "[469,
     * 403, 3]"; an element that is not a Verse throws ClassCastException.
     */
    private static int[] ids(List<?> list) {
        int[] out = new int[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = ((Verse) list.get(i)).verseId;
        return out;
    }

    @Test
    public void readChapterAndWalkToNextAndPrevious() {
        // Book 0 is Gênesis here, and this asset holds three of its chapters.
        ArrayList<?> chapters = verses.findChaptersByBook(0, "jfa");
        assertEquals(3, chapters.size());
        assertEquals(2, ((Chapter) chapters.get(1)).chapterNumber);
        ArrayList<Verse> genesis1 = verses.findVersesByChapter(0, 1);
        assertEquals(31, genesis1.size());
        assertTrue(genesis1.get(0).text.startsWith("No princípio"));

        // Next after Gênesis 3 is Êxodo 1, remembered.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // Asking for chapter 4 of a three-chapter book rolls over to the first chapter of the next
        // book.
        List<?> next = verses.findNextChapter(0, 4, "jfa", prefs);
        assertEquals(1, ((Verse) next.get(0)).book);
        assertEquals(1, ((Verse) next.get(0)).chapter);
        assertEquals("\u00caxodo", prefs.getString("nome_selecionado", ""));
        // Previous before Êxodo 1 walks back to the last chapter of Gênesis: 3.
        List<?> previous = verses.findChapterOrPrevious(1, 0, "jfa", prefs);
        // The 24 rows are the verses of Gênesis 3 in this asset.
        assertEquals(24, previous.size());
        assertEquals(3, prefs.getInt("capitulo_selecionado", -1));
        assertEquals(0, prefs.getInt("livro_selecionado", -1));
    }

    @Test
    public void verseSearchWithTextBookAndChapterFilters() {
        // Marks four verses as favourites; insertion order sets the newest-first order the
        // searches return.
        DatabaseHelper.getInstance(ctx).getWritableDatabase().execSQL("INSERT INTO favorito (idVerso) VALUES (3), (32), (403), (469)");

        // Empty text with "-1" for book and chapter applies no filter and returns all four
        // favourites.
        assertEquals(4, verses.searchVersos("", "jfa", "-1", "-1").size());
        // Newest favourite first; "luz" drops Gênesis 2:1.
        assertEquals("[469, 403, 3]", Arrays.toString(ids(verses.searchVersos("luz", "jfa", "-1", "-1"))));
        // Book "42" drops verse 3; adding chapter "3" below then keeps only 469.
        assertEquals("[469, 403]", Arrays.toString(ids(verses.searchVersos("luz", "jfa", "42", "-1"))));
        assertEquals("[469]", Arrays.toString(ids(verses.searchVersos("luz", "jfa", "42", "3"))));
        // Chapter "0" means any chapter, like "-1".
        assertEquals("[32, 3]", Arrays.toString(ids(verses.searchVersos("", "jfa", "0", "0"))));
        // An unknown version code finds nothing rather than failing.
        assertEquals(0, verses.searchVersos("luz", "xyz", "-1", "-1").size());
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
            // Ranges are inclusive at both ends: verses 1 to 5 must give 5 rows.
            assertEquals(Integer.parseInt(c.finalVerse) - Integer.parseInt(c.verse) + 1, range.size());
        }
        assertTrue(temas.getBySubject("Nada").isEmpty());
    }
}
