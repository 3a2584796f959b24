/*
 * Robolectric tests that launch ActivityMain through AppStart.start() and check where the start,
 * the home cards, the drawer items, the options menu and Back lead. Before each test, setUp resets
 * the database and registers a freshly created RadioService with AppStart. The tests compare a
 * string with a table of expected names. The helper outcome produces that string from the last
 * action: the short class name or action of a started Intent first, otherwise the class of the
 * fragment in the top container when it is visible, else in the centre container. Each table entry
 * must therefore be spelled exactly as outcome returns it.
 */
package com.pelralio;

import static com.pelralio.AppStart.drawerOpen;
import static com.pelralio.AppStart.queryInt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.pelralio.fragments.estruturaInicial.FragmentCentro;
import com.pelralio.player.RadioService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.bible.db.DatabaseHelper;

/** The start, the home cards, the drawer, the options menu and Back, from the app's own start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Before
    public void setUp() {
        // Resetting before every test keeps rows written by one test, such as the favourite
        // inserted in the first test, from being seen by the next.
        AppStart.resetDatabase();
        // The service is built and created through Robolectric's controller, and its instance is
        // registered before any activity is started.
        AppStart.registerRadioBinder(Robolectric.buildService(RadioService.class).create().get());
    }

    /** What the last tap led to: the started Activity (or Intent action), else the radio panel, else the centre fragment. */
    private static String outcome(ActivityMain main) throws InterruptedException {
        // Runs AppStart.idle(400) before anything is read, so work posted by the last tap has a
        // chance to run first.
        AppStart.idle(400);
        // getNextStartedActivity removes the Intent from the shadow's queue, so each started
        // Activity is reported only once and a later call falls through to the fragments.
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next != null) {
            // An explicit Intent gives the component's class name relative to the package, for
            // example ".SobreActivity". An implicit one, such as the share chooser or a view
            // Intent, gives its action instead.
            return next.getComponent() != null ? next.getComponent().getShortClassName() : next.getAction();
        }
        // Because the top container is checked first, whatever it holds while visible hides the
        // fragment in the centre container.
        int id = main.binding.appBarMain.contentmain.frameContainerTopo.getVisibility() == View.VISIBLE
                ? R.id.frame_container_topo : R.id.frame_container_centro;
        Fragment f = main.getSupportFragmentManager().findFragmentById(id);
        // Returns null when the chosen container holds no fragment, which makes any comparison
        // with an expected name fail.
        return f == null ? null : f.getClass().getSimpleName();
    }

    /**
     * Fixed order of the home cards; eachHomeCardOpensItsScreen indexes this array, so its
     * expected table must follow the same order. The cast throws if the centre fragment is not
     * FragmentCentro.
     */
    private static View[] cards(ActivityMain main) {
        FragmentCentro home = (FragmentCentro) AppStart.centre(main);
        return new View[]{home.binding.btnAssinatura, home.binding.cardSite, home.binding.cardRadio, home.binding.btnQuiz,
                home.binding.btnTemas, home.binding.btnLeituraBiblia, home.binding.cardProdutos, home.binding.cardDevocional};
    }

    @Test
    public void startShowsTheHomeCardsOnTheDatabaseInstalledOnce() throws Exception {
        ActivityMain main = AppStart.start().get();
        // isShown is true only if the card and all of its ancestors are visible, so every card
        // must be on screen right after the start.
        for (View card : cards(main)) {
            assertTrue(card.isShown());
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        // Each migration flag must be stored as true. Because the default is false, a missing key
        // also fails, and the key is passed as the failure message.
        for (String migration : new String[]{"categoriasupdate19022023", "removeid126", "devocionalUpdate19022023", "anotacaoUpdate16062023"}) {
            assertTrue(migration, prefs.getBoolean(migration, false));
        }
        // After the start the tables must hold 366 devotional rows, no selecionados row with id
        // 126, and at least one other selecionados row.
        assertEquals(366, queryInt(main, "SELECT COUNT(*) FROM devocional"));
        assertEquals(0, queryInt(main, "SELECT COUNT(*) FROM selecionados WHERE id = 126"));
        assertTrue(queryInt(main, "SELECT COUNT(*) FROM selecionados") > 0);

        // A favourite saved now survives the next start: the asset is not copied over it again.
        DatabaseHelper.getInstance(main).getWritableDatabase().execSQL("INSERT INTO favorito (idVerso) VALUES (1)");
        // A second start on the same database. A favourite count of 1 shows the inserted row
        // survived, and a devotional count of 366 shows those rows were not added twice.
        ActivityMain again = AppStart.start().get();
        assertEquals(1, queryInt(again, "SELECT COUNT(*) FROM favorito"));
        assertEquals(366, queryInt(again, "SELECT COUNT(*) FROM devocional"));
    }

    /** With "Tela cheia" on, the start reaches the home with the status bar hidden. */
    @Test
    public void fullScreenSettingHidesTheStatusBar() throws Exception {
        // commit writes synchronously, so the flag is already stored when start() reads the
        // settings.
        AppStart.prefs().edit().putBoolean("telacheia", true).commit();
        ActivityMain main = AppStart.start().get();
        assertTrue(AppStart.centre(main) instanceof FragmentCentro);
        // getRequestedVisibleTypes is a bitmask. ANDing it with statusBars() gives 0 only when the
        // status bar is not requested visible.
        assertEquals(0, main.getWindow().getInsetsController().getRequestedVisibleTypes() & WindowInsets.Type.statusBars());
    }

    @Test
    public void eachDrawerItemOpensItsScreenAndClosesTheDrawer() throws Exception {
        ActivityMain main = AppStart.start().get();
        // Pairs of a menu id and the string outcome must return: short Activity class names,
        // Intent actions for implicit Intents, and simple fragment names for everything else.
        Object[][] items = {
                {R.id.nav_favoritos, "FavoritoFragment"}, {R.id.nav_plano, "FragmentPlanoLeitura"},
                {R.id.nav_livros, "ListLivrosFragment"}, {R.id.nav_home, "FragmentCentro"},
                {R.id.nav_assinatura, ".assinatura.AssinaturaActivity"}, {R.id.nav_radio, "FragmentRadio"},
                {R.id.nav_devocional, ".ActivityDevocional"}, {R.id.nav_categorias, "ListaTemasFragment"},
                {R.id.nav_busca_avancada, "BuscaAvancadaFragment"}, {R.id.nav_dicionario, "DicionarioFragment"},
                {R.id.nav_harpa, Intent.ACTION_VIEW}, {R.id.nav_configuracoes, ".preferencias.ConfigAct"},
                {R.id.nav_compartilhar, Intent.ACTION_CHOOSER}, {R.id.nav_notificacoes, "android.settings.CHANNEL_NOTIFICATION_SETTINGS"},
                {R.id.nav_quiz, ".game.JogoActvity"}, {R.id.nav_sobre, ".SobreActivity"},
                {R.id.nav_marketing, ".marketing.MarketingActivity"}, {R.id.nav_anotacao, "FragmentAnotacao"}};
        for (Object[] item : items) {
            int id = (Integer) item[0];
            // The drawer is reopened without animation on every round, so each item starts from an
            // open drawer and its closing can be checked right after.
            main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
            // Checking visibility first makes a hidden menu entry fail, rather than being invoked
            // by its id anyway.
            assertTrue(main.binding.navView.getMenu().findItem(id).isVisible());
            main.binding.navView.getMenu().performIdentifierAction(id, 0);
            // The item's resource entry name is the failure message, so a mismatch names the
            // drawer item that went wrong.
            assertEquals(main.getResources().getResourceEntryName(id), item[1], outcome(main));
            assertFalse(drawerOpen(main));
            // outcome reads the top container while it is visible, so a radio panel left open
            // would mask the fragments that later items open. Going home is required to yield
            // FragmentCentro before the loop continues.
            if ("FragmentRadio".equals(item[1])) {
                main.binding.navView.getMenu().performIdentifierAction(R.id.nav_home, 0);
                assertEquals("FragmentCentro", outcome(main));
            }
        }
    }

    @Test
    public void eachHomeCardOpensItsScreen() throws Exception {
        ActivityMain main = AppStart.start().get();
        // The drawer is open after the first launch, as the Back test shows, so it is closed
        // without animation before the cards are tapped.
        main.binding.drawerLayout.closeDrawer(GravityCompat.START, false);
        // Indexed in the order cards() returns. The second card starts an implicit view Intent, so
        // it is reported by its action.
        String[] expected = {".assinatura.AssinaturaActivity", Intent.ACTION_VIEW, "FragmentRadio", ".game.JogoActvity",
                "ListaTemasFragment", "ListLivrosFragment", ".marketing.MarketingActivity", ".ActivityDevocional"};
        for (int i = 0; i < expected.length; i++) {
            // cards(main) is called again on each pass because going home between cards may leave
            // a different FragmentCentro instance in place.
            cards(main)[i].performClick();
            assertEquals("card " + i, expected[i], outcome(main));
            // Returning home after each card puts the next tap back on the home screen, and any
            // radio panel is gone before the next outcome is read.
            main.binding.navView.getMenu().performIdentifierAction(R.id.nav_home, 0);
            assertEquals("FragmentCentro", outcome(main));
        }
    }

    @Test
    public void optionsMenuItemsOpenTheirScreens() throws Exception {
        ActivityMain main = AppStart.start().get();
        main.binding.drawerLayout.closeDrawer(GravityCompat.START, false);
        // clickMenuItem returns whether the item was handled. The rate item's Intent is read
        // directly, because its data string is what matters rather than its action.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_avalie));
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.pelralio", rate.getDataString());
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_busca));
        assertEquals("BuscaAvancadaFragment", outcome(main));
        // The radio item acts as a toggle. The first press shows the panel; the second hides it,
        // so outcome falls back to the centre container, which still holds the search screen.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_radio));
        assertEquals("FragmentRadio", outcome(main));
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_radio));
        assertEquals("BuscaAvancadaFragment", outcome(main));
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_politica));
        assertEquals(".PoliticaActivity", outcome(main));
    }

    @Test
    public void backClosesTheDrawerThenPopsScreensThenAsksToLeave() throws Exception {
        ActivityMain main = AppStart.start().get();
        // The drawer is open on the very first launch.
        assertTrue(drawerOpen(main));
        // On the first launch, Back only closes the open drawer.
        main.onBackPressed();
        AppStart.idle(400);
        assertFalse(drawerOpen(main));
        // Two screens are stacked over home, so the next two Backs must pop them in reverse order.
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_livros, 0);
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_dicionario, 0);
        assertEquals("DicionarioFragment", outcome(main));
        main.onBackPressed();
        assertEquals("ListLivrosFragment", outcome(main));
        main.onBackPressed();
        assertEquals("FragmentCentro", outcome(main));
        // The exit dialog is not showing before this point; only the Back pressed on home makes it
        // appear.
        assertFalse(main.exitDialog.isShowing());
        main.onBackPressed();
        AppStart.idle(200);
        assertTrue(main.exitDialog.isShowing());
        // Pressing the dialog's confirm button dismisses it without finishing the activity, as the
        // last two checks show.
        View stay = main.exitDialog.findViewById(R.id.btnDialogConfirmar);
        assertNotNull(stay);
        stay.performClick();
        AppStart.idle(200);
        assertFalse(main.exitDialog.isShowing());
        assertFalse(main.isFinishing());
    }
}
