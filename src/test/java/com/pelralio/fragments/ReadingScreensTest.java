/*
 * Robolectric tests that start ActivityMain and walk its reading screens: the books grid,
 * chapters, the verse grid, the reader, favourites, advanced search, the dictionary and the
 * reading plan. Screens are reached through the drawer with AppStart.open and through taps on
 * RecyclerView rows. AppStart.centre gives the current fragment, and most assertions read that
 * fragment's public fields or query the database with AppStart.queryInt. row lays out the activity
 * before it asks for a view holder. tap falls back to the first clickable descendant when the row
 * itself has no listener. backToBooks pops the back stack until the books list is current again.
 */
package com.pelralio.fragments;

import static com.pelralio.AppStart.centre;
import static com.pelralio.AppStart.layout;
import static com.pelralio.AppStart.open;
import static com.pelralio.AppStart.shows;
import static com.pelralio.AppStart.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.ActivityMain;
import com.pelralio.AppStart;
import com.pelralio.R;
import com.pelralio.fragments.barranavegacao.FavoritoFragment;
import com.pelralio.fragments.estruturaInicial.FragmentCentro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.adapter.BookAdapter;
import app.adapter.DictionaryViewHolder;
import app.adapter.FavoriteViewHolder;
import app.adapter.SimpleTextViewHolder;
import app.bible.db.DatabaseHelper;
import app.bible.model.Book;
import app.bible.model.Chapter;
import app.bible.model.Verse;

import java.util.List;

/** The reading and list screens of com/pelralio/fragments, each reached from the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {

    /** Taps the view, or the first view inside it that has a click listener. */
    private static boolean tap(View v) {
        // A view with its own listener is clicked, and the result of performClick is returned.
        if (v.hasOnClickListeners()) return v.performClick();
        // Otherwise the children are searched depth first, in index order, and the first
        // successful click stops the search.
        if (v instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i))) return true;
            }
        }
        // Views with no listener and no clickable descendant give false; the callers in this class
        // ignore the result.
        return false;
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // Casts the list's context to ActivityMain, so this works only for lists hosted in that
        // activity. layout runs first so that the holder for the position is bound.
        layout((ActivityMain) list.getContext());
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // reading itemView then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Back, screen by screen, until the books list shows again. */
    private static void backToBooks(ActivityMain main) throws InterruptedException {
        // Stops on the books list or when the back stack is empty, because popBackStackImmediate
        // returns false once nothing is left to pop.
        while (!(centre(main) instanceof ListLivrosFragment) && main.getSupportFragmentManager().popBackStackImmediate()) {
            AppStart.idle(300);
        }
    }

    /**
     * Home card "Leitura": 66 books coloured by group; "Continue Lendo" opens the reader on the saved verse; after Back
     * the books still open, and so does "Continue Lendo".
     */
    @Test
    public void booksGridAndContinueReading() throws Exception {
        ActivityMain main = AppStart.start().get();
        // Verse 3 is stored before the books screen opens; the text checked after Back reads
        // "Gênesis 1:3".
        PreferenceManager.getDefaultSharedPreferences(main).edit().putInt("verso_selecionado", 3).commit();
        ((FragmentCentro) centre(main)).binding.btnLeituraBiblia.performClick();
        AppStart.idle(500);
        ListLivrosFragment livros = (ListLivrosFragment) centre(main);
        RecyclerView books = livros.binding.recyclerLivros;
        // The adapter holds 66 books; the first cell's text ends with a newline followed by the
        // book name.
        assertEquals(66, books.getAdapter().getItemCount());
        TextView genesis = ((SimpleTextViewHolder) books.getChildViewHolder(row(books, 0))).contentText;
        assertTrue(genesis.getText().toString().endsWith("\nG\u00eanesis"));
        // The cell background must be a ColorDrawable, otherwise the cast throws. Its colour is
        // compared with the resolved pentateuco colour.
        assertEquals(ContextCompat.getColor(main, R.color.pentateuco), ((ColorDrawable) genesis.getBackground()).getColor());
        List<?> all = ((BookAdapter) books.getAdapter()).books; // each group's last book keeps its group's colour
        // groupColor holds the colour resource id itself, so it is compared with R.color ids,
        // while the cell above is compared with a resolved colour.
        assertEquals(R.color.pentateuco, ((Book) all.get(4)).groupColor);
        assertEquals(R.color.epistolas, ((Book) all.get(64)).groupColor);
        assertTrue(livros.binding.txtUltimaLeitura.getText().toString().startsWith("Continue Lendo: "));
        livros.binding.txtUltimaLeitura.performClick();
        AppStart.idle(1000);
        VersoFragment reader = (VersoFragment) centre(main);
        // The first verse in versoList carries the chapter the reader opened, 1 here.
        assertEquals(1, reader.versoList.get(0).chapter);
        backToBooks(main);
        livros = (ListLivrosFragment) centre(main);
        // After Back, the label names the book and the stored verse exactly.
        assertEquals("Continue Lendo: G\u00eanesis 1:3", livros.binding.txtUltimaLeitura.getText().toString());
        livros.binding.txtUltimaLeitura.performClick();
        AppStart.idle(1000);
        assertTrue(centre(main) instanceof VersoFragment);
        backToBooks(main);
        livros = (ListLivrosFragment) centre(main);
        // Row 1 is the second book. Tapping it opens that book's chapter list, whose book name is
        // checked.
        tap(row(livros.binding.recyclerLivros, 1));
        AppStart.idle(500);
        assertEquals("\u00caxodo", ((ListCapituloFragment) centre(main)).book.name);
    }

    /**
     * Gênesis -> chapters (pie) -> chapter 1 -> verse grid -> verse 3 -> reader; next/previous chapter and day/night;
     * marking it read (confirmed) flags chapter 1 in the chapter list and counts in the pie; a chapter picked from the
     * grid is continued from its first verse.
     */
    @Test
    public void chaptersVerseGridReaderAndReadMarks() throws Exception {
        ActivityMain main = AppStart.start().get();
        ListLivrosFragment livros = (ListLivrosFragment) open(main, R.id.nav_livros);
        tap(row(livros.binding.recyclerLivros, 0));
        AppStart.idle(500);
        ListCapituloFragment capitulos = (ListCapituloFragment) centre(main);
        // At least three chapters are required, because the third row is tapped near the end of
        // this test.
        assertTrue(capitulos.binding.recycleViewChapter.getAdapter().getItemCount() >= 3);
        // Chapter 1 starts unread, so the read flag checked later is one that this test sets.
        assertFalse(((Chapter) capitulos.listaCapitulo.get(0)).read);
        assertNotNull(capitulos.binding.graficoBarraLeitura.getData());
        tap(row(capitulos.binding.recycleViewChapter, 0));
        AppStart.idle(500);
        ListVersiculosFragment versiculos = (ListVersiculosFragment) centre(main);
        assertTrue(versiculos.binding.recycleViewChapter.getAdapter().getItemCount() > 5);
        // Position 2 is the third cell of chapter 1's verse grid.
        tap(row(versiculos.binding.recycleViewChapter, 2));
        AppStart.idle(500);
        VersoFragment reader = (VersoFragment) centre(main);
        assertEquals(1, reader.versoList.get(0).chapter);
        // Book index 0 and chapter 1: the reader opens at the first book's first chapter.
        assertEquals(0, reader.versoList.get(0).book);
        reader.binding.imgBtnProximo.performClick();
        AppStart.idle(500);
        assertEquals(2, reader.versoList.get(0).chapter);
        main.getSupportFragmentManager().popBackStackImmediate(); // chapter 1's verse grid: its verses open chapter 1
        tap(row(((ListVersiculosFragment) centre(main)).binding.recycleViewChapter, 2));
        AppStart.idle(500);
        reader = (VersoFragment) centre(main);
        assertEquals(1, reader.versoList.get(0).chapter);
        // Next followed by previous must bring the reader back to chapter 1.
        reader.binding.imgBtnProximo.performClick();
        AppStart.idle(500);
        reader.binding.imgBtnAnterior.performClick();
        AppStart.idle(500);
        assertEquals(1, reader.versoList.get(0).chapter);
        // Reads tema with "Dia" as the default. The mode button must store a different value,
        // whatever the value was before.
        String tema = reader.sharedPrefs.getString("tema", "Dia");
        reader.binding.imgBtnAlterarModo.performClick();
        AppStart.idle(300);
        assertNotEquals(tema, reader.sharedPrefs.getString("tema", "Dia"));
        // Marking as read asks for confirmation. The negative button leaves no verse of book 0,
        // chapter 1 with lido = 1.
        reader.binding.imgBtnLer.performClick();
        AppStart.idle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.idle(300);
        assertEquals(0, AppStart.queryInt(main, "SELECT COUNT(*) FROM verses WHERE book = 0 AND chapter = 1 AND lido = 1"));
        reader.binding.imgBtnLer.performClick();
        AppStart.idle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle(300);
        assertEquals(1, reader.binding.recycleviewVerses.getItemDecorationCount());
        // Two pops, first the reader and then the verse grid, make the chapter list current again.
        main.getSupportFragmentManager().popBackStackImmediate();
        main.getSupportFragmentManager().popBackStackImmediate();
        AppStart.idle(500);
        ListCapituloFragment back = (ListCapituloFragment) centre(main);
        // Chapter 1 now shows as read, while countUnread with these arguments must still find
        // unread verses.
        assertTrue(((Chapter) back.listaCapitulo.get(0)).read);
        assertTrue(back.repositorioVersiculo.countUnread("0", "jfa", "0") > 0);
        AppStart.prefs().edit().putInt("verso_selecionado", 31).commit(); // Gênesis 1:31 read last
        // Row 2 opens chapter 3. The Continue Lendo check below must follow this pick, not the
        // verse 31 stored just before.
        tap(row(back.binding.recycleViewChapter, 2));
        AppStart.idle(500);
        backToBooks(main);
        ((ListLivrosFragment) centre(main)).binding.txtUltimaLeitura.performClick(); // "Continue Lendo": chapter 3 from its start
        AppStart.idle(1000);
        assertEquals(3, ((VersoFragment) centre(main)).versoList.get(0).chapter);
    }

    /** Favourites: rows from the database; open one in the reader; delete one after "Sim"; empty-field search; a book filter that excludes it. */
    @Test
    public void favouritesOpenDeleteAndFilter() throws Exception {
        ActivityMain main = AppStart.start().get();
        // Two favourites are written straight to the database before the screen opens, so its list
        // is built from them.
        DatabaseHelper.getInstance(main).getWritableDatabase().execSQL("INSERT INTO favorito (idVerso) VALUES (1), (2)");
        FavoritoFragment fav = (FavoritoFragment) open(main, R.id.nav_favoritos);
        RecyclerView list = fav.binding.recyclerListFavoritesView;
        assertEquals(2, list.getAdapter().getItemCount());
        ((FavoriteViewHolder) list.getChildViewHolder(row(list, 1))).openVerseButton.performClick();
        AppStart.idle(500);
        VersoFragment reader = (VersoFragment) centre(main);
        assertEquals(1, reader.versoList.get(0).chapter);
        main.getSupportFragmentManager().popBackStackImmediate();
        AppStart.idle(500);
        // The fragment and its list are looked up again after Back rather than reusing the earlier
        // references.
        fav = (FavoritoFragment) centre(main);
        list = fav.binding.recyclerListFavoritesView;
        // After Back, "Abrir" still opens the verse.
        ((FavoriteViewHolder) list.getChildViewHolder(row(list, 1))).openVerseButton.performClick();
        AppStart.idle(500);
        assertTrue(centre(main) instanceof VersoFragment);
        main.getSupportFragmentManager().popBackStackImmediate();
        AppStart.idle(500);
        fav = (FavoritoFragment) centre(main);
        list = fav.binding.recyclerListFavoritesView;
        ((FavoriteViewHolder) list.getChildViewHolder(row(list, 0))).deleteButton.performClick();
        AppStart.idle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle(300);
        // Both the adapter and the favorito table drop from 2 rows to 1.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, AppStart.queryInt(main, "SELECT COUNT(*) FROM favorito"));
        // An empty search field with the search button pressed keeps the one remaining favourite.
        fav.binding.editPesquisar.setText("");
        fav.binding.imgBtnPesquisar.performClick();
        // fav is reassigned earlier in this method, so it cannot be captured by the lambdas; f is
        // a copy that never changes.
        FavoritoFragment f = fav;
        // Waits until either the list or the empty view is visible, whichever the search result
        // calls for.
        until(() -> f.binding.recyclerListFavoritesView.getVisibility() == View.VISIBLE || f.binding.listEmpty.getVisibility() == View.VISIBLE);
        assertEquals(1, fav.mListaVersosFavoritos.size());
        // Spinner position 2 is a book filter that excludes the remaining favourite. layout runs
        // before the search is started.
        fav.binding.spinnerLivro.setSelection(2);
        layout(main);
        fav.binding.imgBtnPesquisar.performClick();
        until(() -> f.binding.recyclerListFavoritesView.getVisibility() == View.VISIBLE || f.binding.listEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, fav.mListaVersosFavoritos.size());
        // With no match, the list becomes empty and the empty view is shown.
        assertEquals(View.VISIBLE, fav.binding.listEmpty.getVisibility());
    }

    /** Advanced search: a word finds verses with their count; book + chapter narrow them; a result opens the reader; the search is remembered. */
    @Test
    public void advancedSearch() throws Exception {
        ActivityMain main = AppStart.start().get();
        BuscaAvancadaFragment busca = (BuscaAvancadaFragment) open(main, R.id.nav_busca_avancada);
        // The search field is empty the first time the screen opens.
        assertEquals("", busca.binding.editPesquisar.getText().toString());
        busca.binding.editPesquisar.setText("Deus");
        busca.binding.imgBtnPesquisar.performClick();
        // searchTask is an AsyncTask; results are read only after its status reaches FINISHED.
        until(() -> busca.searchTask.getStatus() == AsyncTask.Status.FINISHED);
        int all = busca.searchResults.size();
        assertTrue(all > 0);
        AppStart.idle(300);
        // The message on the screen shows the same count as the size of searchResults.
        assertTrue(shows(busca.binding.coordinator, all + " resultados encontrados"));
        // Selecting book position 1 and laying out fills the chapter spinner with at least four
        // entries.
        busca.binding.spinnerLivro.setSelection(1);
        layout(main);
        assertTrue(busca.binding.spinnerCapitulo.getAdapter().getCount() >= 4);
        busca.binding.spinnerCapitulo.setSelection(1);
        busca.binding.imgBtnPesquisar.performClick();
        until(() -> busca.searchTask.getStatus() == AsyncTask.Status.FINISHED);
        // The narrowed results are non-empty and fewer than the unfiltered ones, and every one
        // belongs to book 0, chapter 1.
        assertTrue(busca.searchResults.size() > 0 && busca.searchResults.size() < all);
        for (Object o : busca.searchResults) {
            assertEquals(0, ((Verse) o).book);
            assertEquals(1, ((Verse) o).chapter);
        }
        // Tapping the first result opens the reader at chapter 1.
        tap(row(busca.binding.list, 0));
        AppStart.idle(500);
        assertEquals(1, ((VersoFragment) centre(main)).versoList.get(0).chapter);
        // Reopening the search from the drawer still shows the word typed before.
        BuscaAvancadaFragment again = (BuscaAvancadaFragment) open(main, R.id.nav_busca_avancada);
        assertEquals("Deus", again.binding.editPesquisar.getText().toString());
    }

    /** Dictionary: all words, filtered as one types (no match empties it, clearing brings all back); a tap expands a word, whose share hands it to the chooser. */
    @Test
    public void dictionaryFilterExpandShare() throws Exception {
        ActivityMain main = AppStart.start().get();
        DicionarioFragment dic = (DicionarioFragment) open(main, R.id.nav_dicionario);
        RecyclerView list = dic.binding.list;
        // The unfiltered dictionary shows 12 words.
        assertEquals(12, list.getAdapter().getItemCount());
        dic.binding.autoCompleteTextView.setText("xyz");
        // The count is polled with until rather than asserted right away. "xyz" empties the list,
        // clearing the text brings all 12 back, and "gra" leaves exactly one word.
        until(() -> list.getAdapter().getItemCount() == 0);
        dic.binding.autoCompleteTextView.setText("");
        until(() -> list.getAdapter().getItemCount() == 12);
        dic.binding.autoCompleteTextView.setText("gra");
        until(() -> list.getAdapter().getItemCount() == 1);
        DictionaryViewHolder word = (DictionaryViewHolder) list.getChildViewHolder(row(list, 0));
        // The word's content starts GONE, and a click on the row makes it VISIBLE.
        assertEquals(View.GONE, word.contentText.getVisibility());
        word.view.performClick();
        assertEquals(View.VISIBLE, word.contentText.getVisibility());
        // Share starts a chooser. The Intent it wraps carries text that starts with the word in
        // upper case and ends with its content.
        word.shareButton.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(word.wordText.getText().toString().toUpperCase()));
        assertTrue(text.endsWith(word.contentText.getText().toString()));
    }

    /** Reading plan: twelve months, January's readings. */
    @Test
    public void readingPlanMonths() throws Exception {
        ActivityMain main = AppStart.start().get();
        ExpandableListView list = ((FragmentPlanoLeitura) open(main, R.id.nav_plano)).expandableListView;
        // Twelve groups; the first has more than 20 readings, and its first reading's text
        // contains "/Janeiro".
        assertEquals(12, list.getExpandableListAdapter().getGroupCount());
        assertTrue(list.getExpandableListAdapter().getChildrenCount(0) > 20);
        assertTrue(((String) list.getExpandableListAdapter().getChild(0, 0)).contains("/Janeiro"));
    }
}
