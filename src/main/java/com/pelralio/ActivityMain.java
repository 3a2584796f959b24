/*
 * Hosts the app's main screen. On creation it applies full screen, runs one-time database updates
 * guarded by preference flags, sets up ads, the exit dialog, the consent request, the drawer, the
 * rating prompt and alarms, and then shows the home fragment. Fragments and menus call back
 * through the listener interfaces into openBook, openChapter, openVerse and navigateToFragment.
 * These write the reading position to shared preferences and swap fragments into the centre
 * container through replaceFragment. The centre and top containers are toggled so that one of them
 * is shown, and the top one holds the radio fragment, tracked by radioAdded.
 */
package com.pelralio;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.transition.Fade;

import app.verse.actions.BookSelectListener;
import app.verse.actions.ChapterClickListener;
import app.verse.actions.ChapterSelectListener;
import app.verse.actions.OnFragmentVersoInteractionListener;
import app.verse.actions.VersesListener;

import app.ads.AdManager;
import app.ads.MaxInterstitialListener;
import app.callbacks.AdRevenueCallback;
import app.callbacks.CallbackAdapter;

import app.listeners2.MainCallback;

import app.radio.OnFragmentCentroInteractionListener;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.pelralio.assinatura.AssinaturaActivity;
import com.pelralio.categorias.ListaTemasFragment;
import com.pelralio.databinding.ActivityMainBinding;
import com.pelralio.databinding.DialogConfirmBinding;
import com.pelralio.fragments.BuscaAvancadaFragment;
import com.pelralio.fragments.ListCapituloFragment;
import com.pelralio.fragments.ListVersiculosFragment;
import com.pelralio.fragments.VersoFragment;
import com.pelralio.fragments.estruturaInicial.FragmentCentro;
import com.pelralio.fragments.estruturaInicial.FragmentRadio;
import com.pelralio.game.JogoActvity;
import com.google.android.gms.ads.AdView;
import app.ads.AdUnitIds;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.bible.db.DatabaseHelper;
import app.bible.db.VerseNoteDao;

import factory.VersoFragmentFactory;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.StoreType;

import links.LinkOpener;

import app.listeners.GdprConsentListener;
import app.listeners.ExitDialogShowListener;
import app.listeners.MainDialogClickListener;
import app.listeners.MainLogger;

import livros.LivrosFragmentFactory;

import app.bible.model.Book;
import app.bible.model.Chapter;
import app.bible.model.Verse;

import app.notification.AlarmScheduler;

import app.workdb.DataStore;

import categories.CategoryDao;

import java.util.Locale;
import java.util.Objects;

public final class ActivityMain extends AppCompatActivity implements OnFragmentCentroInteractionListener, BookSelectListener, VersesListener, MainCallback, ChapterSelectListener, ChapterClickListener, OnFragmentVersoInteractionListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Built once in onCreate from the confirm layout. onBackPressed shows it when there is nothing
     * left to go back to, and falls back to moving the task to the back only while it is null.
     */
    public AlertDialog exitDialog;
    /**
     * The preferences file named by PreferenceManager. It holds the reading position keys
     * livro_selecionado, capitulo_selecionado, verso_selecionado and nome_selecionado, plus the
     * first-run and full-screen flags.
     */
    public SharedPreferences sharedPref;
    public AdManager adController;
    /**
     * Kept so the consent listeners created here can reach the result of requestConsentInfoUpdate.
     */
    public ConsentInformation consentInformation;
    public ActivityMainBinding binding;
    /**
     * Set on the first toggleRadio call, after the radio fragment has been placed in the top
     * container. Later calls look that fragment up instead of creating a new one, so this must
     * stay true only while the fragment exists.
     */
    public boolean radioAdded;
    public final String tag;

    public ActivityMain() {
        tag = "ActivityMain";
    }

    /**
     * Saves chapter and book before navigating, so the last position is stored even if the
     * fragment transaction is later lost by commitAllowingStateLoss. A chapter picked from the
     * grid also resets the saved verse to 1; only "Continue Lendo" keeps it.
     */
    public final void openChapter(Chapter cap, boolean openFragmentVerses) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("capitulo_selecionado", cap.chapterNumber);
        editor.putInt("livro_selecionado", cap.book);
        if (!openFragmentVerses) {
            editor.putInt("verso_selecionado", 1);
        }
        editor.apply();

        int id = binding.appBarMain.contentmain.frameContainerCentro.getId();

        // The reader gets the chapter as a Serializable under param2 and the continue flag under
        // param3, and the back-stack name "Escolher Versiculo" lets Back return to the chapter
        // grid.
        Fragment frag_c = new ListVersiculosFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1", 5);
        bundle.putSerializable("param2", cap);
        bundle.putBoolean("param3", openFragmentVerses);
        frag_c.setArguments(bundle);
        replaceFragment(id, frag_c, "Escolher Versiculo");
    }

    /**
     * Stores the tapped verse as the current position and then opens the verse screen for it,
     * pushed on the back stack as "versos" so Back returns to the list.
     */
    public final void openVerse(Verse verse) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("verso_selecionado", verse.verse);
        // The reader loads the saved book and chapter, so they are saved with the verse.
        editor.putInt("livro_selecionado", verse.book);
        editor.putInt("capitulo_selecionado", verse.chapter);
        editor.apply();

        VersoFragment frag = VersoFragmentFactory.newVersoFragment(verse);
        int frameContainerCentro = this.binding.appBarMain.contentmain.frameContainerCentro.getId();
        this.replaceFragment(frameContainerCentro, frag, "versos");
    }

    public final void openBook(Book book, boolean isComingFromSearch) {
        String bookName = book.name;

        // A book reached from search opens its chapter list without touching the saved position,
        // so the last place read is kept; only a normal pick below resets it.
        if (isComingFromSearch) {
            ListCapituloFragment frag_c = VersoFragmentFactory.newListCapituloFragment(book, true);

            int containerCentro = this.binding.appBarMain.contentmain.frameContainerCentro.getId();

            Locale locale = Locale.getDefault();
            String str = bookName.toUpperCase(locale);

            this.replaceFragment(containerCentro, frag_c, str);
            return;
        }

        ListCapituloFragment frag_c = VersoFragmentFactory.newListCapituloFragment(book, false);

        // A book picked directly becomes the new position at chapter 1 verse 1, and its name is
        // stored too. For example, picking book 5 saves livro 5, capitulo 1, verso 1 before the
        // list opens.
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("livro_selecionado", book.bookId);
        editor.putString("nome_selecionado", bookName);
        editor.putInt("capitulo_selecionado", 1);
        editor.putInt("verso_selecionado", 1);
        editor.apply();

        int containerCentro = this.binding.appBarMain.contentmain.frameContainerCentro.getId();

        Locale locale2 = Locale.getDefault();
        String str2 = bookName.toUpperCase(locale2);

        // The back-stack name is the book name upper-cased in the device locale, for example
        // "Genesis" becomes "GENESIS".
        this.replaceFragment(containerCentro, frag_c, str2);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPref = this.getSharedPreferences(
                new PreferenceManager(this).getSharedPreferencesName(), Context.MODE_PRIVATE);
        this.sharedPref = sharedPref;
        // Full screen is read before the layout is inflated, so the status bar is already hidden
        // when content first appears. On API 30 and above, the hidden bars come back briefly on a
        // swipe.
        if (sharedPref.getBoolean("telacheia", false)) {
            if (Build.VERSION.SDK_INT >= 30) {
                // The decor view is made first: the window has no insets controller without it.
                this.getWindow().getDecorView();
                WindowInsetsController insetsController = this.getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars());
                }
                if (insetsController != null) {
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                // Below API 30 the insets controller does not exist, so the older system UI flag
                // is used on the decor view instead.
                View decorView = this.getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }

        ActivityMainBinding mainBinding = ActivityMainBinding.inflate(this.getLayoutInflater());
        this.binding = mainBinding;
        this.setContentView(mainBinding.getRoot());

        // fetchAndActivate and fetch run asynchronously. The getString reads later in this method
        // return whatever values are already active, and newly fetched ones apply from a later
        // read or launch. fetch is allowed at most once per 3600 seconds.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate();
        remoteConfig.fetch(3600L)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        remoteConfig.activate();
                    }
                });

        // The same preferences file as sharedPref, read again for the one-time update flags below.
        // Each block runs until its flag is written, after which it never runs again.
        SharedPreferences sharedPref2 = this.getSharedPreferences(
                new PreferenceManager(this).getSharedPreferencesName(), MODE_PRIVATE);

        String TAG = CategoryDao.class.getSimpleName();
        SQLiteDatabase db = null;

        SQLiteOpenHelper dbdatabase = DatabaseHelper.getInstance(this);

        // Rebuilds the selecionados table from bundled SQL scripts. The drop, create and insert
        // run inside one transaction, so a failing script rolls back to the old table.
        if (!sharedPref2.getBoolean("categoriasupdate19022023", false)) {
            try {
                db = dbdatabase.getWritableDatabase();
            } catch (SQLException mSQLException) {
                FirebaseCrashlytics.getInstance().log(mSQLException.getMessage());
                Log.e(TAG, mSQLException.getMessage());
            }

            boolean success1 = false;
            try {
                db.beginTransaction();
                db.execSQL("DROP TABLE selecionados");
                db.execSQL(ResourceText.read(R.raw.selecionadoscreate, this));
                db.execSQL(ResourceText.read(R.raw.selecionadosinsert, this));
                db.setTransactionSuccessful();
                success1 = true;
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("Erro ao atualizar categorias: " + e.getMessage());
                Log.e(TAG, "Erro ao atualizar tabela de temas");
            } finally {
                db.endTransaction();
            }

            // Atualiza o SharedPreferences caso não haja erros na transação
            if (success1) {
                SharedPreferences.Editor editor = sharedPref2.edit();
                editor.putBoolean("categoriasupdate19022023", true);
                editor.apply();
            }
        }

        if (!sharedPref2.getBoolean("removeid126", false)) {
            try {
                db = dbdatabase.getWritableDatabase();
            } catch (SQLException mSQLException) {
                FirebaseCrashlytics.getInstance().log(mSQLException.getMessage());
                Log.e(TAG, mSQLException.getMessage());
            }

            // Removes the row with id 126 from selecionados by a bound argument. deletedRows stays
            // 0 if the delete throws, and that is the count that gets logged.
            String[] selectionArgs = new String[]{"126"};
            db.beginTransaction();
            long deletedRows = 0L;

            try {
                deletedRows = db.delete("selecionados", "id = ?", selectionArgs);
                db.setTransactionSuccessful();
            } catch (SQLException deleteException) {
                Log.e(TAG, "Erro ao excluir categoria: " + deleteException.getMessage());
                FirebaseCrashlytics.getInstance().log("Erro ao excluir categoria: " + deletedRows);
            } finally {
                db.endTransaction();
            }

            SharedPreferences.Editor editor = sharedPref2.edit();
            editor.putBoolean("removeid126", true);
            editor.apply();
        }

        // Runs the devocional create and insert scripts in one transaction on the shared
        // DatabaseHelper database, then writes the devocionalUpdate flag.
        if (!sharedPref2.getBoolean("devocionalUpdate19022023", false)) {
            String devocionalTag = DataStore.class.getSimpleName();
            SQLiteOpenHelper devocionalHelper = DatabaseHelper.getInstance(this);

            SQLiteDatabase devocionalDb;
            try {
                devocionalDb = devocionalHelper.getWritableDatabase();
            } catch (SQLException mSQLException2) {
                FirebaseCrashlytics.getInstance().log(mSQLException2.toString());
                String erro = mSQLException2.getMessage();
                Objects.requireNonNull(erro);
                Log.e(devocionalTag, erro);
                devocionalDb = null;
            }

            try {
                Objects.requireNonNull(devocionalDb);
                devocionalDb.beginTransaction();
                devocionalDb.execSQL(ResourceText.read(R.raw.devocionalcreate, this));
                devocionalDb.execSQL(ResourceText.read(R.raw.devocionalinsert, this));
                devocionalDb.setTransactionSuccessful();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("Erro ao atualizar banco do devocional: " + e);
                Log.e(devocionalTag, "Erro ao atualizar tabela de temas e devocional");
            } finally {
                Objects.requireNonNull(devocionalDb);
                devocionalDb.endTransaction();
            }

            SharedPreferences.Editor editor = sharedPref2.edit();
            editor.putBoolean("devocionalUpdate19022023", true);
            editor.apply();
        }

        // Recreates the notes table through VerseNoteDao. The table dropped is the one named by
        // dao.logTagSecondary, and it is rebuilt from the notacreate and notainsert scripts in one
        // transaction. dao.database is read again before each step.
        if (!sharedPref2.getBoolean("anotacaoUpdate16062023", false)) {
            VerseNoteDao dao = new VerseNoteDao(this, 0);
            dao.openDatabase();
            try {
                SQLiteDatabase noteDb = dao.database;
                Objects.requireNonNull(noteDb);
                noteDb.beginTransaction();
                noteDb = dao.database;
                Objects.requireNonNull(noteDb);
                noteDb.execSQL("DROP TABLE " + dao.logTagSecondary);
                noteDb = dao.database;
                Objects.requireNonNull(noteDb);
                noteDb.execSQL(ResourceText.read(R.raw.notacreate, this));
                noteDb = dao.database;
                Objects.requireNonNull(noteDb);
                noteDb.execSQL(ResourceText.read(R.raw.notainsert, this));
                noteDb = dao.database;
                Objects.requireNonNull(noteDb);
                noteDb.setTransactionSuccessful();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("Erro ao atualizar tabela de anotacao: " + e);
                Log.e(dao.logTagPrimary, "Erro ao atualizar tabela de anotacao");
            } finally {
                SQLiteDatabase noteDb = dao.database;
                Objects.requireNonNull(noteDb);
                noteDb.endTransaction();
            }
            SharedPreferences.Editor editor = sharedPref2.edit();
            editor.putBoolean("anotacaoUpdate16062023", true);
            editor.apply();
        }

        this.setSupportActionBar(this.binding.appBarMain.toolbar);
        this.adController = new AdManager(this);
        // The footer ad follows the remote estrategia_rodape value: "1" shows a banner, "2" loads
        // a native ad, and any other value, including an empty one, leaves the footer empty.
        String estrategia_rodape = FirebaseRemoteConfig.getInstance().getString("estrategia_rodape");
        if (Objects.equals(estrategia_rodape, "1")) {
            FrameLayout bannerRodape = this.binding.appBarMain.contentmain.containerBannerRodape;
            this.adController.showBanner(bannerRodape, new AdUnitIds("YOUR_ADMOB_RODAPE_BANNER_ID"), false, false, 0);
        } else if (Objects.equals(estrategia_rodape, "2")) {
            FrameLayout bannerRodape = this.binding.appBarMain.contentmain.containerBannerRodape;
            this.adController.loadNativeAd(bannerRodape, "YOUR_ADMOB_RODAPE_ADAPTIVE_BANNER_ID", this, false);
        }

        AdManager adController = this.adController;
        // Interstitial preloading happens only while ads are enabled. adType 1 loads the AdMob
        // interstitial and adType 2 builds the MAX interstitial. Any other type loads nothing, so
        // later showInterstitial calls have nothing prepared.
        if (AdManager.enabled) {
            int adNetwork = adController.adType;
            if (adNetwork == 1) {
                adController.loadInterstitial("YOUR_ADMOB_INTERSTITIAL_ID", true, true, null);
            } else if (adNetwork == 2) {
                // The MAX ad gets a revenue listener and a load listener before loadAd. It is kept
                // in maxInterstitial so the manager can show it later.
                MaxInterstitialAd interstitialAd = new MaxInterstitialAd("", adController.context);
                interstitialAd.setRevenueListener(new AdRevenueCallback(adController, 6));
                interstitialAd.setListener(new MaxInterstitialListener(adController, interstitialAd));
                interstitialAd.loadAd();
                adController.maxInterstitial = interstitialAd;
            }
        }

        String msg = this.getString(R.string.dialog_confirm_title);
        DialogConfirmBinding bindingDialogSair = DialogConfirmBinding.inflate(this.getLayoutInflater());
        // The exit dialog's ad slot follows estrategia_sair. "1" loads a native ad, while "2" and
        // "3" both show the same banner, differing only in the two flags passed. Any other value
        // leaves the slot empty.
        switch (FirebaseRemoteConfig.getInstance().getString("estrategia_sair")) {
            case "1": {
                FrameLayout bannerSair = bindingDialogSair.containerBannerSair;
                this.adController.loadNativeAd(bannerSair, "YOUR_ADMOB_SAIR_ADAPTIVE_BANNER_ID", this, true);
                break;
            }
            case "2": {
                FrameLayout bannerSair = bindingDialogSair.containerBannerSair;
                this.adController.showBanner(bannerSair, new AdUnitIds("YOUR_ADMOB_SAIR_BANNER_ID"), true, false, 40);
                break;
            }
            case "3": {
                FrameLayout bannerSair = bindingDialogSair.containerBannerSair;
                this.adController.showBanner(bannerSair, new AdUnitIds("YOUR_ADMOB_SAIR_BANNER_ID"), false, true, 40);
                break;
            }
            default:
                break;
        }

        bindingDialogSair.textViewMensagemConfirmDialog.setText(msg);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        builder.setView(bindingDialogSair.getRoot());
        AlertDialog dialog = builder.create();
        this.exitDialog = dialog;
        // The dialog closes on Back and on a touch outside it. The confirm and close buttons share
        // one listener class, told apart by the codes 0 and 1.
        Objects.requireNonNull(dialog);
        dialog.setCanceledOnTouchOutside(true);
        Dialog cancelableDialog = this.exitDialog;
        Objects.requireNonNull(cancelableDialog);
        cancelableDialog.setCancelable(true);
        bindingDialogSair.btnDialogConfirmar.setOnClickListener(new MainDialogClickListener(this, 0));
        bindingDialogSair.btnDialogFechar.setOnClickListener(new MainDialogClickListener(this, 1));
        Dialog showDialog = this.exitDialog;
        Objects.requireNonNull(showDialog);
        showDialog.setOnShowListener(new ExitDialogShowListener(bindingDialogSair));

        // Asks for the current consent status with the under-age tag off. GdprConsentListener
        // receives the success callback and can go on to loadConsentForm.
        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters params = paramsBuilder.build();
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(this);
        this.consentInformation = consent;
        consent.requestConsentInfoUpdate(this, params, new GdprConsentListener(this),
                new com.applovin.exoplayer2.m.p_2(2));

        DrawerLayout drawerLayout = this.binding.drawerLayout;
        Toolbar toolbar = this.binding.appBarMain.toolbar;
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        this.binding.navView.setNavigationItemSelectedListener(this);

        // The drawer opens by itself only on the first launch. my_first_time defaults to true and
        // is then saved as false.
        if (this.sharedPref.getBoolean("my_first_time", true)) {
            this.binding.drawerLayout.open();
            this.sharedPref.edit().putBoolean("my_first_time", false).apply();
        }

        // monitor records this launch, and the prompt is shown only when the install-day,
        // launch-count and remind-interval conditions set here are met. Button clicks go to
        // MainLogger.
        AppRate.with(this)
                .setStoreType(StoreType.GOOGLEPLAY)
                .setInstallDays(4)
                .setLaunchTimes(6)
                .setRemindInterval(2)
                .setShowLaterButton(true)
                .setDebug(false)
                .setCancelable(false)
                .setOnClickButtonListener(new MainLogger(this))
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setTextLater(R.string.rate_dialog_cancel)
                .setTextNever(R.string.rate_dialog_no)
                .setTextRateNow(R.string.rate_dialog_ok)
                .monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        // Home is placed with a null tag, so it is never added to the back stack and Back cannot
        // pop past it.
        int containerCentro = this.binding.appBarMain.contentmain.frameContainerCentro.getId();
        Fragment fragCentro = new FragmentCentro();
        Bundle centroArgs = new Bundle();
        centroArgs.putString("param1", "");
        centroArgs.putString("param2", "");
        fragCentro.setArguments(centroArgs);
        this.replaceFragment(containerCentro, fragCentro, null);

        // The top container holds the radio and starts hidden.
        this.binding.appBarMain.contentmain.frameContainerTopo.setVisibility(View.GONE);

        // Daily alarms are restored and the night alarm is scheduled on every creation of this
        // activity.
        AlarmScheduler alarm = new AlarmScheduler(this);
        alarm.restoreDailyAlarm();
        alarm.scheduleNightAlarm();

        NavigationView navigationView = this.binding.navView;
        Menu navigationMenu = navigationView.getMenu();
        // The notifications item is made visible only on API 26 and above, and it keeps its layout
        // visibility otherwise.
        if (Build.VERSION.SDK_INT >= 26) {
            navigationMenu.findItem(R.id.nav_notificacoes).setVisible(true);
        }

        // The marketing item is hidden whenever remote config reports itself inactive.
        if (!FirebaseRemoteConfig.getInstance().isActive()) {
            navigationMenu.findItem(R.id.nav_marketing).setVisible(false);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // banner is null when no AdMob banner was shown, so the destroy, pause and resume
        // forwarding is skipped then.
        AdView adView = this.adController.banner;
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Menu actions are logged to analytics by name. The store link is opened through
        // LinkOpener, and a missing store app shows a toast instead of crashing.
        switch (item.getItemId()) {
            case R.id.action_avalie:
                this.logMenuSelection("avalie");

                try {
                    Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                    LinkOpener.open(this, uri);
                } catch (ActivityNotFoundException e) {
                    FirebaseCrashlytics.getInstance().log("Erro abrir link de avaliação do google play: " + e.getMessage());
                    Toast.makeText(this, "Google Play Services não está instalado neste aparelho", Toast.LENGTH_LONG).show();
                }

                return true;
            case R.id.action_busca: {
                this.logMenuSelection("buscaTopo");
                // The search fragment is placed in the centre container, so the centre is made
                // visible first in case the radio panel is covering it.
                this.showHomeContent();

                int containerCentro = this.binding.appBarMain.contentmain.frameContainerCentro.getId();
                Fragment frag_c = new BuscaAvancadaFragment();
                Bundle bundle = new Bundle();
                frag_c.setArguments(bundle);
                this.replaceFragment(containerCentro, frag_c, "Busca na bíblia");
                return true;
            }
            case R.id.action_radio:
                // The radio fragment is created or reattached first, and then the panels swap so
                // the top container is shown or hidden.
                this.toggleRadio();
                this.logMenuSelection("radioTopo");
                this.toggleMainPanels();
                return true;

            case R.id.action_politica: {
                // The policy screen opens with fade in and fade out animations.
                Bundle bundlePolitica = ActivityOptionsCompat.makeCustomAnimation(ActivityMain.this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                logMenuSelection("politica");
                startActivity(new Intent(this, PoliticaActivity.class), bundlePolitica);
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Drawer selections are passed to a CallbackAdapter with code 0, and its result is
        // returned as whether the item was handled.
        return new CallbackAdapter(this, 0).onMenuItemSelected(null, item);
    }

    @Override
    protected final void onPause() {
        super.onPause();
        AdView adView = this.adController.banner;
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        AdView adView = this.adController.banner;
        if (adView != null) {
            adView.resume();
        }
    }

    public final void logMenuSelection(String item) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item);
        bundle.putString("content_type", "MenuSelecao");
        FirebaseAnalytics.getInstance(this).logEvent("select_content", bundle);
    }

    /**
     * Replaces whatever the container holds, with a fade on enter and exit. A non-null tag puts
     * the change on the back stack under that name, so Back undoes it; a null tag does not.
     */
    public final void replaceFragment(int containerCentro, Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment.setEnterTransition(new Fade());
        fragment.setExitTransition(new Fade());

        if (tag == null) {
            transaction.replace(containerCentro, fragment);
        } else {
            transaction.replace(containerCentro, fragment);
            transaction.addToBackStack(tag);
        }

        // The commit is allowed after the state has been saved, so calls made late in the
        // lifecycle do not throw. Such a transaction can be lost if the activity is then
        // recreated.
        transaction.commitAllowingStateLoss();
    }

    public final void setToolbarTitle(String titulo) {
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titulo);
        }
    }

    /**
     * The first call puts a new radio fragment in the top container without a back-stack entry.
     * Later calls find it by container id and reattach it only when it is no longer added.
     */
    public final void toggleRadio() {
        if (!this.radioAdded) {
            int containerId = this.binding.appBarMain.contentmain.frameContainerTopo.getId();
            this.replaceFragment(containerId, new FragmentRadio(), null);

            this.radioAdded = true;
        } else {
            FragmentManager fragManager = this.getSupportFragmentManager();
            int topoId = this.binding.appBarMain.contentmain.frameContainerTopo.getId();
            Fragment mRadioFrag = (FragmentRadio) fragManager.findFragmentById(topoId);
            Objects.requireNonNull(mRadioFrag);
            // Reanexa o fragmento da rádio ao contêiner do topo
            if (!mRadioFrag.isAdded()) {
                FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.attach(mRadioFrag);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = this.binding.drawerLayout;
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.binding.drawerLayout.closeDrawers();
        } else {
            FragmentManager manager = this.getSupportFragmentManager();
            // The back stack is not popped while the centre is hidden, because that would change a
            // screen the user cannot see.
            if (manager.getBackStackEntryCount() > 0) {
                if (this.binding.appBarMain.contentmain.frameContainerCentro.getVisibility() != View.GONE) {
                    this.getSupportFragmentManager().popBackStack();
                    return;
                }
            }

            // With the centre hidden, Back swaps back from the radio panel to the centre. For
            // example, radio open with two entries stacked leads to the centre being shown again
            // and the stack left at two.
            if (this.binding.appBarMain.contentmain.frameContainerCentro.getVisibility() == View.GONE) {
                this.binding.appBarMain.contentmain.frameContainerCentro.setVisibility(View.VISIBLE);
                this.binding.appBarMain.contentmain.frameContainerTopo.setVisibility(View.GONE);
            } else {
                Dialog dialog = this.exitDialog;
                if (dialog != null) {
                    dialog.show();
                } else {
                    this.moveTaskToBack(true);
                }
            }
        }
    }

    /**
     * Maps the drawer and shortcut keys to screens. Keys not listed here do nothing. The book,
     * search and theme screens show an interstitial and then go on the back stack. Subscription,
     * devotional and quiz open other activities with a fade.
     */
    public final void navigateToFragment(String fragment) {
        Bundle optionsNavFragment = ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();

        if (Objects.equals(fragment, "FragmentoAssinatura")) {
            logMenuSelection("assinatura");
            startActivity(new Intent(this, AssinaturaActivity.class), optionsNavFragment);

        } else if (Objects.equals(fragment, "FragmentoLivro")) {
            logMenuSelection("Livros da Bíblia");
            this.adController.showInterstitial();

            int containerCentro = this.binding.appBarMain.contentmain.frameContainerCentro.getId();
            this.replaceFragment(containerCentro, LivrosFragmentFactory.newInstance(), "Livros da Bíblia");
        } else if (Objects.equals(fragment, "FragmentoRadio")) {
            this.logMenuSelection("radio");
            this.toggleRadio();
            this.toggleMainPanels();
        } else if (Objects.equals(fragment, "FragmentoBuscaAvancada")) {
            this.logMenuSelection("busca");
            this.adController.showInterstitial();

            int containerCentro = this.binding.appBarMain.contentmain.frameContainerCentro.getId();

            Fragment fragBuscaAvancada = new BuscaAvancadaFragment();
            fragBuscaAvancada.setArguments(new Bundle());
            this.replaceFragment(containerCentro, fragBuscaAvancada, "Busca na Bíblia");
        } else if (Objects.equals(fragment, "FragmentoDevocional")) {
            this.logMenuSelection("devocionalAtalho");
            Intent devocionalIntent = new Intent(this, ActivityDevocional.class);
            // The devotional activity is started before the interstitial is requested.
            this.startActivity(devocionalIntent, optionsNavFragment);

            this.adController.showInterstitial();

        } else if (Objects.equals(fragment, "CatFragment")) {
            this.logMenuSelection("temas");
            this.adController.showInterstitial();

            int containerCentro = this.binding.appBarMain.contentmain.frameContainerCentro.getId();
            this.replaceFragment(containerCentro, new ListaTemasFragment(), "Categoria");
        } else if (Objects.equals(fragment, "JogoActivity")) {
            this.logMenuSelection("quiz");
            Intent quizIntent = new Intent(this, JogoActvity.class);
            this.startActivity(quizIntent, optionsNavFragment);
        } else if (Objects.equals(fragment, "Site")) {
            this.logMenuSelection("blog");
            // The site link comes from remote config and is opened with a plain VIEW intent after
            // a toast.
            String link = FirebaseRemoteConfig.getInstance().getString("url_site");
            Toast.makeText(this, "Abrindo Link aguarde...", Toast.LENGTH_LONG).show();
            Uri url = Uri.parse(link);
            Intent siteIntent = new Intent("android.intent.action.VIEW", url);
            this.startActivity(siteIntent);
        }
    }

    /**
     * Makes the centre visible only when the top panel is showing, so a caller can place a
     * fragment in the centre knowing it will be seen.
     */
    public final void showHomeContent() {
        if (this.binding.appBarMain.contentmain.frameContainerTopo.getVisibility() == View.VISIBLE) {
            FrameLayout centro = this.binding.appBarMain.contentmain.frameContainerCentro;
            centro.setVisibility(View.VISIBLE);
            FrameLayout topo = this.binding.appBarMain.contentmain.frameContainerTopo;
            topo.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps which container is shown: top visible gives centre shown and top gone, and top gone
     * gives the reverse. A top container left INVISIBLE matches neither case and nothing changes.
     */
    public final void toggleMainPanels() {
        FrameLayout panel;
        if (this.binding.appBarMain.contentmain.frameContainerTopo.getVisibility() == View.VISIBLE) {
            panel = this.binding.appBarMain.contentmain.frameContainerCentro;
            panel.setVisibility(View.VISIBLE);

            panel = this.binding.appBarMain.contentmain.frameContainerTopo;
            panel.setVisibility(View.GONE);
        } else {
            if (this.binding.appBarMain.contentmain.frameContainerTopo.getVisibility() == View.GONE) {
                panel = this.binding.appBarMain.contentmain.frameContainerCentro;
                panel.setVisibility(View.GONE);

                FrameLayout topo = this.binding.appBarMain.contentmain.frameContainerTopo;
                topo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads and shows the consent form, with separate GdprConsentListener instances for the
     * success and error callbacks.
     */
    public final void loadConsentForm() {
        GdprConsentListener loadAndShowSuccess = new GdprConsentListener(this);
        GdprConsentListener loadAndShowError = new GdprConsentListener(this);

        UserMessagingPlatform.loadConsentForm(this, loadAndShowSuccess, loadAndShowError);
    }
}
