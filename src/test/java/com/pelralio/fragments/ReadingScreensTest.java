package com.pelralio.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.ActivityMain;
import com.pelralio.AppStart;
import com.pelralio.fragments.barranavegacao.FavoritoFragment;
import com.pelralio.fragments.estruturaInicial.FragmentCentro;
import com.pelralio.fragments.estruturaInicial.FragmentRadio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.bible.db.VerseNoteDao;
import app.bible.model.Verse;

/** The reading and list screens of com/pelralio/fragments, each reached from the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {

    private static <T extends Fragment> T find(ActivityMain main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Taps the view, or the first view inside it that has a click listener. */
    private static boolean tap(View v) {
        if (v.hasOnClickListeners()) {
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (tap(g.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void layout(ActivityMain main) throws InterruptedException {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppStart.idle(200);
    }

    private static void menu(ActivityMain main, int id) throws InterruptedException {
        main.onNavigationItemSelected(main.binding.navView.getMenu().findItem(id));
        AppStart.idle(500);
        layout(main);
    }

    /** Home card "Leitura" -> books grid -> a book -> chapters (pie) -> a chapter -> verse grid -> a verse -> reader. */
    @Test
    public void readingChainFromHomeCard() throws Exception {
        ActivityController<ActivityMain> controller = AppStart.start();
        ActivityMain main = controller.get();
        FragmentCentro centro = find(main, FragmentCentro.class);
        assertNotNull(centro);
        centro.binding.btnLeituraBiblia.performClick();
        AppStart.idle(500);
        layout(main);
        ListLivrosFragment livros = find(main, ListLivrosFragment.class);
        assertNotNull(livros);
        RecyclerView books = livros.binding.recyclerLivros;
        assertEquals(66, books.getAdapter().getItemCount());
        assertTrue(livros.binding.handle.getText().toString().startsWith("Continue Lendo: "));
        // tap Gênesis
        tap(books.findViewHolderForAdapterPosition(0).itemView);
        AppStart.idle(500);
        layout(main);
        ListCapituloFragment capitulos = find(main, ListCapituloFragment.class);
        assertNotNull(capitulos);
        RecyclerView chapters = capitulos.binding.recycleViewChapter;
        assertTrue(chapters.getAdapter().getItemCount() >= 3);
        assertNotNull(capitulos.binding.graficoBarraLeitura.getData());
        tap(chapters.findViewHolderForAdapterPosition(0).itemView);
        AppStart.idle(500);
        layout(main);
        ListVersiculosFragment versiculos = find(main, ListVersiculosFragment.class);
        assertNotNull(versiculos);
        RecyclerView verses = versiculos.binding.recycleViewChapter;
        assertTrue(verses.getAdapter().getItemCount() > 5);
        tap(verses.findViewHolderForAdapterPosition(2).itemView);
        AppStart.idle(500);
        layout(main);
        VersoFragment reader = find(main, VersoFragment.class);
        assertNotNull(reader);
        assertTrue(reader.versoList.size() > 5);
        assertEquals(1, reader.versoList.get(0).chapter);
        AppStart.shoot(main.getWindow().getDecorView(), "part2-reader");
        // next chapter
        reader.binding.imgBtnProximo.performClick();
        AppStart.idle(500);
        assertEquals(2, reader.versoList.get(0).chapter);
        reader.binding.imgBtnAnterior.performClick();
        AppStart.idle(500);
        assertEquals(1, reader.versoList.get(0).chapter);
        // day/night and font size
        String tema = reader.sharedPrefs.getString("tema", "Dia");
        reader.binding.imgBtnAlterarModo.performClick();
        AppStart.idle(300);
        assertTrue(!tema.equals(reader.sharedPrefs.getString("tema", "Dia")));
        reader.binding.imgBtnZoomIn.performClick();
        AppStart.idle(300);
        assertTrue(reader.versoList.size() > 5);
        // mark chapter 1 read, confirm, and see it marked in the chapter list and the pie
        reader.binding.imgBtnLer.performClick();
        AppStart.idle(300);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle(300);
        assertEquals(1, reader.binding.recycleviewVerses.getItemDecorationCount());
        main.getSupportFragmentManager().popBackStackImmediate();
        main.getSupportFragmentManager().popBackStackImmediate();
        AppStart.idle(500);
        layout(main);
        ListCapituloFragment back = find(main, ListCapituloFragment.class);
        assertNotNull(back);
        assertTrue(((app.bible.model.Chapter) back.listaCapitulo.get(0)).flagged);
        assertTrue(back.repositorioVersiculo.countUnread("0", "jfa", "0") > 0);
    }

    /** "Continue Lendo" chains through chapters and the verse grid into the reader. */
    @Test
    public void continueReading() throws Exception {
        ActivityController<ActivityMain> controller = AppStart.start();
        ActivityMain main = controller.get();
        menu(main, com.pelralio.R.id.nav_livros);
        ListLivrosFragment livros = find(main, ListLivrosFragment.class);
        assertNotNull(livros);
        livros.binding.handle.performClick();
        AppStart.idle(1000);
        layout(main);
        VersoFragment reader = find(main, VersoFragment.class);
        assertNotNull(reader);
        assertTrue(reader.versoList.size() > 5);
    }

    /** Favourites: one favourite from the database shows; the search with an empty field finds it; a book filter that excludes it empties the list. */
    @Test
    public void favouritesListAndFilter() throws Exception {
        ActivityController<ActivityMain> controller = AppStart.start();
        ActivityMain main = controller.get();
        VerseNoteDao favoritos = new VerseNoteDao(main, 1);
        favoritos.open();
        favoritos.database.execSQL("INSERT INTO favorito (idVerso) VALUES (1)");
        menu(main, com.pelralio.R.id.nav_favoritos);
        FavoritoFragment fav = find(main, FavoritoFragment.class);
        assertNotNull(fav);
        assertEquals(1, fav.binding.recyclerListFavoritesView.getAdapter().getItemCount());
        assertEquals(View.GONE, fav.binding.listEmpty.getVisibility());
        ((Button) fav.binding.imgBtnPesquisar).performClick();
        AppStart.idle(1000);
        assertEquals(1, fav.mListaVersosFavoritos.size());
        fav.binding.spinnerLivro.setSelection(2);
        AppStart.idle(300);
        layout(main);
        fav.binding.editPesquisar.setText("");
        fav.binding.imgBtnPesquisar.performClick();
        AppStart.idle(1000);
        assertEquals(0, fav.mListaVersosFavoritos.size());
        assertEquals(View.VISIBLE, fav.binding.listEmpty.getVisibility());
    }

    /** Advanced search from the drawer: a word finds verses, filtered by book and chapter. */
    @Test
    public void advancedSearch() throws Exception {
        ActivityController<ActivityMain> controller = AppStart.start();
        ActivityMain main = controller.get();
        menu(main, com.pelralio.R.id.nav_busca_avancada);
        BuscaAvancadaFragment busca = find(main, BuscaAvancadaFragment.class);
        assertNotNull(busca);
        busca.binding.editPesquisar.setText("Deus");
        busca.binding.imgBtnPesquisar.performClick();
        AppStart.idle(1500);
        assertNotNull(busca.searchResults);
        int all = busca.searchResults.size();
        assertTrue(all > 0);
        busca.binding.spinnerLivro.setSelection(1);
        AppStart.idle(300);
        layout(main);
        assertTrue(busca.binding.spinnerCapitulo.getAdapter().getCount() >= 4);
        busca.binding.spinnerCapitulo.setSelection(1);
        busca.binding.imgBtnPesquisar.performClick();
        AppStart.idle(1500);
        assertTrue(busca.searchResults.size() > 0 && busca.searchResults.size() < all);
        for (Object o : busca.searchResults) {
            assertEquals(0, ((Verse) o).book);
            assertEquals(1, ((Verse) o).chapter);
        }
        layout(main);
        // a result opens the reader
        tap(busca.binding.list.findViewHolderForAdapterPosition(0).itemView);
        AppStart.idle(500);
        assertNotNull(find(main, VersoFragment.class));
    }

    /** Dictionary from the drawer: all words, filtered as one types. */
    @Test
    public void dictionaryFilters() throws Exception {
        ActivityController<ActivityMain> controller = AppStart.start();
        ActivityMain main = controller.get();
        menu(main, com.pelralio.R.id.nav_dicionario);
        DicionarioFragment dic = find(main, DicionarioFragment.class);
        assertNotNull(dic);
        assertEquals(12, dic.binding.secondView.getAdapter().getItemCount());
        dic.binding.firstView.setText("gra");
        AppStart.idle(300);
        assertEquals(1, dic.binding.secondView.getAdapter().getItemCount());
    }

    /** Reading plan from the drawer: twelve months, January's readings. */
    @Test
    public void readingPlan() throws Exception {
        ActivityController<ActivityMain> controller = AppStart.start();
        ActivityMain main = controller.get();
        menu(main, com.pelralio.R.id.nav_plano);
        FragmentPlanoLeitura plano = find(main, FragmentPlanoLeitura.class);
        assertNotNull(plano);
        ExpandableListView list = plano.expandableListView;
        assertEquals(12, list.getExpandableListAdapter().getGroupCount());
        assertTrue(list.getExpandableListAdapter().getChildrenCount(0) > 20);
        assertTrue(((String) list.getExpandableListAdapter().getChild(0, 0)).contains("/Janeiro"));
    }

    /** Radio panel from the home card: stations listed, a tap shows the player bar. */
    @Test
    public void radioPanel() throws Exception {
        ActivityController<ActivityMain> controller = AppStart.start();
        ActivityMain main = controller.get();
        android.app.Application app = main.getApplication();
        com.pelralio.player.RadioService service = org.robolectric.Robolectric.buildService(com.pelralio.player.RadioService.class).create().get();
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, com.pelralio.player.RadioService.class),
                service.onBind(new android.content.Intent(app, com.pelralio.player.RadioService.class)));
        find(main, FragmentCentro.class).binding.cardRadio.performClick();
        AppStart.idle(500);
        layout(main);
        FragmentRadio radio = find(main, FragmentRadio.class);
        assertNotNull(radio);
        ListView list = radio.binding.listview;
        assertTrue(list.getAdapter().getCount() > 0);
        assertEquals("Toque em uma r\u00e1dio para escutar", radio.binding.txtUltimaRadio.getText().toString());
        list.performItemClick(null, 0, 0);
        AppStart.idle(300);
        assertEquals(View.VISIBLE, radio.binding.subPlayer.getVisibility());
        assertEquals(radio.selectedRadio.title, radio.binding.name.getText().toString());
    }
}
