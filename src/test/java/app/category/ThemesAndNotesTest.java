/*
 * Drives the notes and themes features end to end from the launched main activity, with AppStart
 * helpers opening the reader, navigating and letting queued work run. The note test creates a note
 * from a verse long-press, checks its row in the database, finds it again through the notes list
 * search and the reader's note card, then deletes it. The themes test filters topics through the
 * toolbar SearchView, opens one and checks that tapping a verse or its share button starts a
 * chooser carrying the verse text.
 */
package app.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.SearchView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.ActivityMain;
import com.pelralio.AppStart;
import com.pelralio.R;
import com.pelralio.categorias.ListaTemasFragment;
import com.pelralio.categorias.ListaTemasVersiculosFragment;
import com.pelralio.fragments.VersoFragment;
import com.pelralio.patchanotacao.DialogFragmentAnotacao;
import com.pelralio.patchanotacao.FragmentAnotacao;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapter.NoteViewHolder;
import app.bible.model.Verse;

/** The note dialog from the reader, the notes list with its search, and the themes, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ThemesAndNotesTest {

    /**
     * Waits first because DialogFragment show and dismiss are committed asynchronously; returns
     * null when no fragment with that tag is attached.
     */
    static DialogFragmentAnotacao dialog(ActivityMain main) throws InterruptedException {
        AppStart.idle(300);
        return (DialogFragmentAnotacao) main.getSupportFragmentManager().findFragmentByTag("dialog_anotacao");
    }

    static int itemCount(RecyclerView list) {
        // Counts adapter items, not laid-out children, so it works before the list is measured.
        return list.getAdapter().getItemCount();
    }

    /** Long-press a verse: an empty note is refused; write, recolour, save; the notes list finds it by text and opens it; reopening the chapter shows it; delete removes it. */
    @Test
    public void noteDialogAndNotesList() throws Exception {
        ActivityMain main = AppStart.start().get();
        VersoFragment reader = AppStart.openReader(main);
        Verse first = reader.versoList.get(0);
        // Counting by verse id lets every step check how many notes this verse has.
        String rows = "SELECT COUNT(*) FROM nota WHERE IDVERSO = " + first.verseId;
        // A light default card colour gives dark text; a new note shows today's date.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putInt("cor_padrao_anotacao", 0xFFFFEB3B).commit();
        AppStart.row(reader, 0).verseText.performLongClick();
        DialogFragmentAnotacao noteDialog = dialog(main);
        // The summary is the book name with chapter and verse, here 1:1 for the first verse.
        assertEquals(first.bookName + " 1:1", noteDialog.binding.txtVersiculoResumido.getText().toString());
        assertEquals(Color.BLACK, noteDialog.binding.tituloDialog.getCurrentTextColor());
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), noteDialog.binding.dataDialog.getText().toString());
        // A new note has nothing to delete, so the delete button is hidden.
        assertEquals(View.GONE, noteDialog.binding.btnExcluir.getVisibility());
        // Saving with empty text keeps the dialog open, writes no row and shows a toast.
        noteDialog.binding.btnSalvar.performClick();
        assertNotNull(dialog(main));
        assertEquals(0, AppStart.queryInt(main, rows));
        assertNotNull(ShadowToast.getLatestToast());

        noteDialog.binding.editAnotacao.setText("Minha nota de teste");
        noteDialog.binding.btnCorFundo.performClick();
        ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(10).performClick();
        assertEquals(0xFF2196F3, noteDialog.binding.card.getCardBackgroundColor().getDefaultColor());
        noteDialog.binding.btnSalvar.performClick();
        assertNull(dialog(main));
        // The colour is stored as a signed int, so the concatenated SQL compares against the
        // negative value of 0xFF2196F3.
        assertEquals(1, AppStart.queryInt(main, rows + " AND TEXTO = 'Minha nota de teste' AND COR = " + 0xFF2196F3));
        // The last colour used becomes the default for the next note.
        assertEquals(0xFF2196F3, PreferenceManager.getDefaultSharedPreferences(main).getInt("cor_padrao_anotacao", 0));
        assertEquals(View.VISIBLE, AppStart.row(reader, 0).noteCard.getVisibility());

        FragmentAnotacao notes = (FragmentAnotacao) AppStart.open(main, R.id.nav_anotacao);
        assertEquals(1, itemCount(notes.binding.list));
        // Each pair is a query and its expected count; "zzz" goes through the keyboard search
        // action and the other through the search button, so both paths run.
        String[][] searches = {{"zzz", "0"}, {"nota de", "1"}};
        for (String[] s : searches) {
            notes.binding.editPesquisar.setText(s[0]);
            if (s[0].equals("zzz")) {
                notes.binding.editPesquisar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            } else {
                notes.binding.imgBtnPesquisar.performClick();
            }
            // Gives the filtered list a second to update before counting.
            AppStart.idle(1000);
            assertEquals(s[0], Integer.parseInt(s[1]), itemCount(notes.binding.list));
        }
        // The list must be laid out before findViewHolderForAdapterPosition can return a holder.
        AppStart.layout(main);
        notes.binding.list.findViewHolderForAdapterPosition(0).itemView.performClick();
        noteDialog = dialog(main);
        assertEquals("Minha nota de teste", noteDialog.binding.editAnotacao.getText().toString());
        // A saved note shows its own date and time.
        assertTrue(noteDialog.binding.dataDialog.getText().toString().matches("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}:\\d{2}"));
        noteDialog.binding.btnFechar.performClick();
        assertNull(dialog(main));

        // The reader opened again must show the card for the saved note.
        reader = AppStart.openReader(main);
        NoteViewHolder row = AppStart.row(reader, 0);
        assertEquals(View.VISIBLE, row.noteCard.getVisibility());
        row.noteCard.performClick();
        noteDialog = dialog(main);
        assertEquals("Minha nota de teste", noteDialog.binding.editAnotacao.getText().toString());
        // Deleting removes the row, closes the dialog and hides the card in the reader.
        noteDialog.binding.btnExcluir.performClick();
        assertNull(dialog(main));
        assertEquals(0, AppStart.queryInt(main, rows));
        assertEquals(View.GONE, AppStart.row(reader, 0).noteCard.getVisibility());
    }

    /** Themes from the drawer: the search filters topics; a topic shows its verses; a verse and its share button hand the text to the chooser. */
    @Test
    public void themesFilterTopicAndShare() throws Exception {
        ActivityMain main = AppStart.start().get();
        ListaTemasFragment themes = (ListaTemasFragment) AppStart.open(main, R.id.nav_categorias);
        RecyclerView topics = themes.binding.recyclerView;
        int all = itemCount(topics);
        // More than five topics, so the empty query can visibly restore a larger list.
        assertTrue(all > 5);
        SearchView search = (SearchView) main.binding.appBarMain.toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // "" restores the full count; "PA" leaves one topic, which the later check expects to be
        // Paz, so matching ignores case.
        String[][] filters = {{"zzz", "0"}, {"", String.valueOf(all)}, {"PA", "1"}};
        for (String[] f : filters) {
            // Submit false only changes the text; the filter reacts to the text change alone.
            search.setQuery(f[0], false);
            AppStart.idle(200);
            assertEquals(f[0], Integer.parseInt(f[1]), itemCount(topics));
        }
        AppStart.layout(main);
        topics.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.idle(1000);
        AppStart.layout(main);
        ListaTemasVersiculosFragment topic = (ListaTemasVersiculosFragment) AppStart.centre(main);
        assertEquals("Paz", topic.binding.txtTema.getText().toString());
        // Opening a topic stores it as the last theme; any stored value above 0 passes.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getInt("ultimo_tema", 0) > 0);
        RecyclerView verses = topic.binding.recyclerView;
        assertTrue(itemCount(verses) > 1);
        CategoryDetailViewHolder holder = (CategoryDetailViewHolder) verses.findViewHolderForAdapterPosition(0);
        // Tapping the verse title shares it just as the share button does.
        holder.titleText.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Shared text is title, a space, subtitle, then " *" and the app name.
        assertEquals(holder.titleText.getText() + " " + holder.subtitleText.getText() + " *" + main.getString(R.string.app_name), text);
        holder.shareButton.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }
}
