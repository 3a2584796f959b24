/*
 * Runs one of three background jobs on an AsyncTask, chosen by the mode field, with target cast in
 * each callback to the type that mode needs. In mode 0, onPreExecute swaps the result views for a
 * loading animation. The worker then reads the fragment's search box and spinners and queries
 * verses through its DAO, and onPostExecute refreshes the fragment from the returned list. In mode
 * 1 the worker sleeps one second at a time and publishes the seconds left, which onProgressUpdate
 * formats as minutes and seconds, and a run that completes restores the game's lives. Otherwise it
 * waits briefly for ad signals, builds a query string and loads the resulting URL into the
 * loader's web view.
 */
package app.verse.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.SearchAdLoader;

import com.pelralio.fragments.BuscaAvancadaFragment;
import com.pelralio.game.JogoActvity;
import com.google.android.gms.internal.ads.SearchAdFlags;
import com.google.android.gms.internal.ads.AdSignals;
import com.google.android.gms.internal.ads.AdSignalsException;

import common.CountdownMessageRunnable;

import app.bible.db.VersesDao;

import game.GameState;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.internal.util.client.AppLogger;

import app.quiz.HideFeedbackRunnable;

import com.google.android.gms.internal.ads.SearchAdRequestParams;

import app.notes.search.SettingsParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Mode 0: verse search, mode 1: countdown until lives are restored, mode 2: ad URL building.
 */
public final class MultiModeAsyncTask extends AsyncTask {
    /**
     * Selects the branch in every callback and is not final. Each branch casts target to a
     * different type, so a mismatched mode and target fails with a ClassCastException at the first
     * cast.
     */
    public int mode;
    /**
     * The search fragment for mode 0, the game activity when mode 1 completes, and the ad loader
     * in the default branch.
     */
    public final Object target;

    /**
     * Sets mode 0, so the fragment becomes the target of a verse search.
     */
    public MultiModeAsyncTask(BuscaAvancadaFragment fragment) {
        this(fragment, 0);
    }

    public MultiModeAsyncTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Sets mode 2. Any mode other than 0 or 1 takes the URL-building default branch.
     */
    public MultiModeAsyncTask(SearchAdLoader loader) {
        this.mode = 2;
        this.target = loader;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        // Any mode other than 0 and 1 falls through to the URL branch.
        switch (this.mode) {
            case 0: {
                BuscaAvancadaFragment fragment = (BuscaAvancadaFragment) this.target;
                // Clearing the results first means a task cancelled before the query returns null
                // rather than the previous search's list.
                fragment.searchResults = null;
                if (!isCancelled()) {
                    String texto = fragment.binding.editPesquisar.getText().toString();
                    // the first spinner entry means "all books"
                    int livroId = fragment.binding.spinnerLivro.getSelectedItemPosition() - 1;
                    // The chapter position is used unchanged, so position 0 means no chapter
                    // filter.
                    int numCapitulo = fragment.binding.spinnerCapitulo.getSelectedItemPosition();
                    String versao = fragment.sharedPreferences.getString("versao_biblia", "Jfa(Jo\u00e3o Ferreira de Almeida)");
                    VersesDao dao = fragment.versesDao;
                    String versionCode = SettingsParser.toVersionCode(versao);
                    String livroIdText = String.valueOf(livroId);
                    String numCapituloText = String.valueOf(numCapitulo);
                    String tag = dao.tag;
                    Intrinsics.checkNotNullParameter(texto, "texto");
                    Intrinsics.checkNotNullParameter(livroIdText, "livroId");
                    Intrinsics.checkNotNullParameter(numCapituloText, "numCapitulo");
                    ArrayList list = new ArrayList();
                    // The database must be opened before dao.db is read below. checkNotNull throws
                    // NullPointerException if it is still null, and nothing here catches that.
                    dao.openDatabase();
                    // The % wrappers make LIKE match the text anywhere in the verse, and UPPER on
                    // both sides makes the match case-insensitive. The text goes in as a bound
                    // argument.
                    String[] args = {"%" + texto + "%", versionCode};
                    String bookFilter = "";
                    // Book index -1 adds no book filter. For example, book position 3 with chapter
                    // position 5 gives " and v.BOOK = 2 and v.CHAPTER = 5", book 3 with chapter 0
                    // gives only " and v.BOOK = 2", and book 0 with chapter 5 gives only the
                    // chapter clause.
                    if (!Intrinsics.areEqual(livroIdText, "-1")) {
                        bookFilter = " and v.BOOK = ".concat(livroIdText);
                    }
                    String filter = Intrinsics.areEqual(numCapituloText, "0") ? "" + bookFilter : bookFilter + " and v.CHAPTER = " + numCapituloText;
                    String query = dao.selectJoinQuery
                            + " left join favorito f on f.idVerso=v.id left join nota n on n.idVerso = v.id join books b on b.id =v.book where UPPER(v.TEXT) like UPPER(?) and v.version = ? "
                            + filter;
                    Cursor cursor = null;
                    try {
                        SQLiteDatabase database = dao.db;
                        Intrinsics.checkNotNull(database);
                        cursor = database.rawQuery(query, args);
                        // moveToFirst is false for an empty result, which leaves the list empty
                        // rather than null.
                        if (cursor.moveToFirst()) {
                            do {
                                list.add(VersesDao.readVerso(cursor));
                            } while (cursor.moveToNext());
                        }
                    } catch (SQLException | IllegalStateException e) {
                        // A query error is only logged. Rows read before it stay in the list that
                        // is stored below.
                        Log.e(tag, "Erro ao encontraVersoById mensagem de erro: " + e.getMessage());
                    } finally {
                        // The cursor is closed whether the loop finished or threw.
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.close();
                        }
                    }
                    fragment.searchResults = list;
                }
                // Returns null only when the task was already cancelled. Otherwise it returns the
                // list, which may be empty.
                return fragment.searchResults;
            }
            case 1: {
                // Expects two Integers, minutes then seconds. For example, 2 and 30 give 150
                // passes.
                Integer[] values = (Integer[]) objArr;
                int totalSeconds = values[0].intValue() * 60 + values[1].intValue();
                // Each pass sleeps one second and then publishes the seconds left, counting from
                // totalSeconds down to 1. A total of 0 finishes at once with TRUE.
                for (int i = 0; i < totalSeconds; i++) {
                    // Cancellation is checked at the start of each pass, before the next sleep.
                    if (isCancelled()) {
                        return Boolean.FALSE;
                    }
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    publishProgress(new String[]{String.valueOf(totalSeconds - i)});
                }
                return Boolean.TRUE;
            }
            default: {
                try {
                    // Waits at most one second for the signals. On timeout or failure the error is
                    // logged and loader.signals keeps whatever value it already had.
                    SearchAdLoader loader = (SearchAdLoader) this.target;
                    loader.signals = (AdSignals) loader.signalsFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e) {
                    AppLogger.error("", e);
                } catch (TimeoutException e) {
                    AppLogger.error("", e);
                }
                SearchAdLoader loader = (SearchAdLoader) this.target;
                Uri.Builder builder = new Uri.Builder();
                // The scheme and path only shape the built Uri. The value returned below keeps
                // just its encoded query.
                builder.scheme("https://").appendEncodedPath((String) SearchAdFlags.searchPath.get());
                SearchAdRequestParams params = loader.params;
                // Parameters are added in this order: query, pubId and mappver, then each extras
                // entry in the map's own iteration order.
                builder.appendQueryParameter("query", (String) params.query);
                builder.appendQueryParameter("pubId", (String) params.pubId);
                builder.appendQueryParameter("mappver", (String) params.mappVersion);
                Map extras = (Map) params.extras;
                for (String key : (Set<String>) extras.keySet()) {
                    builder.appendQueryParameter(key, (String) extras.get(key));
                }
                Uri uri = builder.build();
                AdSignals signals = loader.signals;
                if (signals != null) {
                    try {
                        Context context = loader.context;
                        // If signal processing throws AdSignalsException, the URL without signals is kept.
                        uri = AdSignals.addSignals(uri, signals.source.getSignals(context));
                    } catch (AdSignalsException e) {
                        AppLogger.error("Unable to process ad data", e);
                    }
                }
                // For example, base URL B and query x give "B#query=x&pubId=...", so the
                // parameters travel in the part after "#".
                return loader.getBaseUrl() + "#" + uri.getEncodedQuery();
            }
        }
    }

    @Override // android.os.AsyncTask
    public final void onCancelled(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast needs a List or null. The result is then passed on unchanged.
                List results = (List) obj;
                super.onCancelled(results);
                return;
            default:
                super.onCancelled(obj);
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final void onProgressUpdate(Object[] objArr) {
        switch (this.mode) {
            case 1:
                // Each update carries one string, the seconds left as published by doInBackground.
                String[] values = (String[]) objArr;
                // Seconds become milliseconds from the epoch, read in UTC: 150 gives 150000 ms,
                // shown as "2:30". Only seconds are
                // zero-padded, and any hours are not shown.
                int millis = Integer.parseInt(values[0]) * 1000;
                Calendar calendar = (GregorianCalendar) Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                calendar.setTimeInMillis(millis);
                int second = calendar.get(Calendar.SECOND);
                String paddedSecond = String.valueOf(second).length() < 2 ? "0" + second : String.valueOf(second);
                String message = "Vidas recuperadas em: " + calendar.get(Calendar.MINUTE) + ":" + paddedSecond;
                // A Handler made without a Looper binds to the calling thread's looper. AsyncTask
                // runs onProgressUpdate on the main thread, so the message is posted there.
                new Handler().post(new CountdownMessageRunnable(this, 18, message));
                return;
            default:
                super.onProgressUpdate(objArr);
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        switch (this.mode) {
            // Runs on the main thread before doInBackground. It hides the empty view and the list,
            // starts the loading animation and stores the query under ultima_busca before any
            // result exists.
            case 0:
                super.onPreExecute();
                BuscaAvancadaFragment buscaAvancadaFragment = (BuscaAvancadaFragment) this.target;
                buscaAvancadaFragment.binding.listEmpty.setVisibility(View.GONE);
                buscaAvancadaFragment.binding.list.setVisibility(View.GONE);
                buscaAvancadaFragment.binding.lottieSearchView.setVisibility(View.VISIBLE);
                buscaAvancadaFragment.binding.lottieSearchView.playAnimation();
                SharedPreferences.Editor e = buscaAvancadaFragment.sharedPreferences.edit();
                e.putString("ultima_busca", buscaAvancadaFragment.binding.editPesquisar.getText().toString());
                e.apply();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                super.onPostExecute(list);
                // A null list leaves the results view unchanged. The animation is hidden either
                // way (INVISIBLE).
                if (list != null) {
                    BuscaAvancadaFragment buscaAvancadaFragment = (BuscaAvancadaFragment) this.target;
                    buscaAvancadaFragment.updateResults();
                }
                ((BuscaAvancadaFragment) this.target).binding.lottieSearchView.setVisibility(View.INVISIBLE);
                return;
            case 1:
                // TRUE means the countdown ran to the end. Counters reset, lives go back to 5 and
                // are stored with the restore time cleared, a new question loads, and the three
                // answer buttons work again.
                if (((Boolean) obj).booleanValue()) {
                    JogoActvity jogoActvity = (JogoActvity) this.target;
                    jogoActvity.sharedPreferences.edit().putInt("TOTAL_VIDAS", 5).putLong("RESTAURA_VIDA_1H", 0).apply();
                    GameState gameState = jogoActvity.gameState;
                    gameState.correctAnswers = 0;
                    gameState.wrongAnswers = 0;
                    jogoActvity.setLives(5);
                    jogoActvity.loadQuestion();
                    jogoActvity.binding.btnResposta1.setClickable(true);
                    jogoActvity.binding.btnResposta2.setClickable(true);
                    jogoActvity.binding.btnResposta3.setClickable(true);
                    new Handler(Looper.getMainLooper()).post(new HideFeedbackRunnable(this, 0));
                } else {
                    new Handler(Looper.getMainLooper()).post(new HideFeedbackRunnable(this, 1));
                }
                return;
            default:
                // The string is the URL built by doInBackground. Nothing loads when the web view
                // is null or the value is null.
                String value = (String) obj;
                WebView webView = ((SearchAdLoader) this.target).webView;
                if (webView != null && value != null) {
                    webView.loadUrl(value);
                    return;
                }
                return;
        }
    }
}
