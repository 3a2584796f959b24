/*
 * Drives the chapter reader from the app's real start, reached through the drawer and "Continue
 * Lendo", and works its font button, its book chooser and the verse selection action mode. Verse
 * rows come from AppStart.row, which lays out the window first so that the view holders exist. The
 * font and verse-action checks read saved preferences and database rows through AppStart.queryInt.
 * The share test follows the started intents into the share editor and builds that editor from the
 * same intent.
 */
package app.verse.actions;

import static com.pelralio.AppStart.centre;
import static com.pelralio.AppStart.openReader;
import static com.pelralio.AppStart.queryInt;
import static com.pelralio.AppStart.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelralio.ActivityCompartilhar;
import com.pelralio.ActivityMain;
import com.pelralio.AppStart;
import com.pelralio.R;
import com.pelralio.fragments.ListLivrosFragment;
import com.pelralio.fragments.VersoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.bible.model.Verse;

/**
 * The chapter reader's tools and the verse selection action mode (with the share editor it opens),
 * from the app's start and "Continue Lendo". Chapter navigation, day/night and marking a chapter
 * read are ReadingScreensTest's (com.pelralio.fragments).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReaderToolsTest {

    /** Font button steps 18 -> 20 -> 22 and redraws the verses; past 34, or from text that is no listed size, it restarts. Choose book opens the books list. */
    @Test
    public void fontSizeAndChooseBook() throws Exception {
        ActivityMain main = AppStart.start().get();
        VersoFragment reader = openReader(main);
        reader.binding.imgBtnZoomIn.performClick();
        // The idle lets the verse rows redraw before the next click and the size check.
        AppStart.idle(200);
        assertEquals("20", reader.sharedPrefs.getString("tamanhofonte", null));
        reader.binding.imgBtnZoomIn.performClick();
        AppStart.idle(200);
        assertEquals("22", reader.sharedPrefs.getString("tamanhofonte", null));
        // The screen is xhdpi, density 2, so a size of 22 shows as text of about 44 pixels.
        assertEquals(22f * 2, row(reader, 0).verseText.getTextSize(), 0.5f);
        // the cycle's rules
        String[][] cases = {{"34", "18"}, {"x1", "20"}, {"2147483648", "20"}, {"", "20"}};
        for (String[] c : cases) {
            // commit writes at once, so the click that follows reads this value.
            reader.sharedPrefs.edit().putString("tamanhofonte", c[0]).commit();
            reader.binding.imgBtnZoomIn.performClick();
            // The stored value is the failure message, naming the case that failed.
            assertEquals(c[0], c[1], reader.sharedPrefs.getString("tamanhofonte", null));
        }
        reader.binding.imgBtnEscolherLivro.performClick();
        AppStart.idle(500);
        // The choose-book button replaces the reader in the centre container with the books list.
        assertTrue(centre(main) instanceof ListLivrosFragment);
    }

    /** Select a verse: copy puts it on the clipboard; favourite saves it, again removes it; read marks it read, again unmarks it. */
    @Test
    public void selectionCopyFavouriteRead() throws Exception {
        ActivityMain main = AppStart.start().get();
        VersoFragment reader = openReader(main);
        Verse first = reader.versoList.get(0);
        row(reader, 0).verseText.performClick();
        assertNotNull(reader.actionMode);
        reader.actionMode.getMenu().performIdentifierAction(R.id.action_copiar, 0);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String clip = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text begins with the book and chapter heading and holds the verse's text.
        assertTrue(clip, clip.startsWith("G\u00eanesis Cap.1") && clip.contains(first.text));
        assertNotNull(reader.actionMode); // copy keeps the selection

        String favourites = "SELECT COUNT(*) FROM favorito WHERE idVerso = " + first.verseId;
        reader.actionMode.getMenu().performIdentifierAction(R.id.action_favorito, 0);
        AppStart.idle(200);
        // Unlike copy, favourite ends the action mode, so each later action starts with a new tap
        // on the row.
        assertNull(reader.actionMode);
        assertEquals(1, queryInt(main, favourites));
        row(reader, 0).verseText.performClick();
        reader.actionMode.getMenu().performIdentifierAction(R.id.action_favorito, 0);
        AppStart.idle(200);
        assertEquals(0, queryInt(main, favourites));

        String read = "SELECT lido FROM verses WHERE id = " + first.verseId;
        // The verse's read flag may already be set, so the checks below expect it to flip from
        // whatever it was: 0 becomes 1 and 1 becomes 0.
        int before = queryInt(main, read);
        row(reader, 0).verseText.performClick();
        reader.actionMode.getMenu().performIdentifierAction(R.id.action_lido, 0);
        AppStart.idle(200);
        assertEquals(1 - before, queryInt(main, read));
        // The in-memory verse is updated along with the database row.
        assertEquals(1 - before, first.readState);
        row(reader, 0).verseText.performClick();
        reader.actionMode.getMenu().performIdentifierAction(R.id.action_lido, 0);
        AppStart.idle(200);
        // A second read action on the same verse restores the starting flag.
        assertEquals(before, queryInt(main, read));
    }

    /** Share of several verses goes to the chooser; of one verse opens the share editor, whose text, position, style and colour change and whose share hands the text to the chooser. */
    @Test
    public void selectionShareAndShareEditor() throws Exception {
        ActivityMain main = AppStart.start().get();
        VersoFragment reader = openReader(main);
        Verse first = reader.versoList.get(0);
        Verse second = reader.versoList.get(1);
        row(reader, 0).verseText.performClick();
        row(reader, 1).verseText.performClick();
        reader.actionMode.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, and that intent's text carries both verses.
        String both = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(both, both.contains(first.text) && both.contains(second.text));

        // The share below holds only the first verse, so the earlier share left nothing selected
        // and this tap selects a single row.
        row(reader, 0).verseText.performClick();
        reader.actionMode.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent editorIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityCompartilhar.class.getName(), editorIntent.getComponent().getClassName());
        String texto = editorIntent.getStringExtra("texto");
        // A single verse goes to the share editor as its "texto" extra, not to the chooser.
        assertTrue(texto, texto.contains(first.text) && !texto.contains(second.text));

        ActivityCompartilhar editor = Robolectric.buildActivity(ActivityCompartilhar.class, editorIntent).setup().get();
        TextView text = editor.binding.mainText;
        assertEquals(texto, text.getText().toString());
        editor.binding.btnTextoTopo.performClick();
        // The mask keeps only the vertical part, since the gravity also holds horizontal bits.
        assertEquals(Gravity.TOP, text.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        editor.binding.btnEstilo.performClick();
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
        editor.binding.btnEstilo.performClick();
        // Each press of the style button moves to the next style: bold first, then italic.
        assertEquals(Typeface.ITALIC, text.getTypeface().getStyle());
        editor.binding.btnCor.performClick();
        ViewGroup swatches = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // The dialog's view holds the colour swatches; tapping the sixth one sets the background
        // to its colour.
        swatches.getChildAt(5).performClick();
        assertEquals(0xFFF44336, ((ColorDrawable) editor.binding.backgroundImage.getDrawable()).getColor());
        editor.binding.btnCompartilhar.performClick();
        Intent shared = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, shared.getAction());
        // The editor shares its text unchanged through a chooser, in the same way the reader
        // shares several verses.
        assertEquals(texto, ((Intent) shared.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        editor.binding.btnFechar.performClick();
        assertTrue(editor.isFinishing());
        // Closing finishes only the editor, and the main activity stays open.
        assertFalse(main.isFinishing());
    }
}
