/*
 * Runs one quiz screen: onCreate inflates the layout, checks every required view, reads the
 * question list from a raw JSON resource with Gson into a GameState, wires the buttons and starts
 * two rewarded-ad loads. Lives and a restore deadline live in shared preferences under
 * "TOTAL_VIDAS" and "RESTAURA_VIDA_1H". refreshLives reads that deadline to restore five lives,
 * clear the timer or start a countdown task. loadQuestion draws a random question onto the three
 * answer buttons, and finishRound logs analytics and shows the result dialog. The sound players
 * held by GameState are started on resume, rebuilt on restart and released on stop.
 */
package com.pelralio.game;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelralio.R;
import com.pelralio.game.modelo.PerguntaJson;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import app.util.ViewFinder;

import androidx.appcompat.app.AppCompatActivity;

import androidx.preference.PreferenceManager;

import databinding.JogoBinding;

import app.verse.actions.MultiModeAsyncTask;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import android.view.ViewGroup;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.TimeZone;



import quiz.ResultDialogListener;
import app.quiz.QuizClickListener;
import app.quiz.QuizSoundPlayer;

import game.GameState;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

import app.callbacks.CallbackAdapter;

import app.quiz.FullScreenAdCallback;
import app.quiz.QuizRewardedAdLoadCallback;
import app.quiz.AnswerAdLoadCallback;

import com.google.gson.reflect.TypeToken;
import com.google.gson.internal.$Gson$Types;

/*
 *JogoActvity refere-se à lógica do quiz bíblico.
 */
public class JogoActvity extends AppCompatActivity implements ResultDialogListener {

    public static final int NONE = 0;

    /**
     * Runtime class's simple name, used as the log tag in logAdError.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Created in onCreate and read by almost every other method, so none of them may run before
     * onCreate has finished.
     */
    public GameState gameState;

    public SharedPreferences sharedPreferences;
    /**
     * Built once by setupConfirmDialog with its message and listeners, but not shown from this
     * class.
     */
    public AlertDialog confirmDialog;
    /**
     * refreshLives cancels the current task before creating a new one, so at most one countdown
     * started here is live at a time.
     */
    public MultiModeAsyncTask countDownTask;

    /**
     * Defaults of 3 errors and 30 seconds, which onCreate replaces with 0 and 10 when the
     * "premium" preference is true.
     */
    public int maxErrors = 3;
    public int timeLimit = 30;

    public RewardedAd rewardedAd;
    public RewardedAd answerRewardedAd;

    public JogoBinding binding;
    public Snackbar snackbar;

    /**
     * Created once in onCreate with gameState as its argument; finishRound shows it.
     */
    public DialogFragmentJogoResultado dialogFragmentJogo;

    /**
     * The order of steps matters: binding must exist before refreshLives, loadQuestion and
     * setLives touch views, and gameState must exist before the dialog argument and the listeners
     * that act on it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSharedPreferencesName returns the package's default preferences name, so this opens
        // the same file the default PreferenceManager instance would use.
        sharedPreferences = getSharedPreferences(new PreferenceManager(this).getSharedPreferencesName(), Context.MODE_PRIVATE);
        // The fullscreen flag is set before setContentView so the first layout pass already uses
        // the whole window.
        if(sharedPreferences.getBoolean("telacheia", false))
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inflated without a parent; the root must be a ScrollView, because the cast further down
        // depends on it.
        View view = getLayoutInflater().inflate(R.layout.jogo, null, false);

        // cada view obrigatória é procurada; a primeira que faltar interrompe a criação
        int i = R.id.LayoutBotaoPremiado;
        LinearLayout layoutBotaoPremiado = (LinearLayout) ViewFinder.findChildViewById(R.id.LayoutBotaoPremiado, view);
        if (layoutBotaoPremiado != null) {
            i = R.id.btnCompartilhar;
            Button btnCompartilhar = (Button) ViewFinder.findChildViewById(R.id.btnCompartilhar, view);
            if (btnCompartilhar != null) {
                i = R.id.btnCorrigirQuestao;
                Button btnCorrigirQuestao = (Button) ViewFinder.findChildViewById(R.id.btnCorrigirQuestao, view);
                if (btnCorrigirQuestao != null) {
                    i = R.id.btnPularQuestao;
                    Button btnPularQuestao = (Button) ViewFinder.findChildViewById(R.id.btnPularQuestao, view);
                    if (btnPularQuestao != null) {
                        i = R.id.btnReportar;
                        Button btnReportar = (Button) ViewFinder.findChildViewById(R.id.btnReportar, view);
                        if (btnReportar != null) {
                            i = R.id.btnResposta1;
                            Button btnResposta1 = (Button) ViewFinder.findChildViewById(R.id.btnResposta1, view);
                            if (btnResposta1 != null) {
                                i = R.id.btnResposta2;
                                Button btnResposta2 = (Button) ViewFinder.findChildViewById(R.id.btnResposta2, view);
                                if (btnResposta2 != null) {
                                    i = R.id.btnResposta3;
                                    Button btnResposta3 = (Button) ViewFinder.findChildViewById(R.id.btnResposta3, view);
                                    if (btnResposta3 != null) {
                                        i = R.id.containerBannerRodapeBusca;
                                        FrameLayout containerBannerRodapeBusca = (FrameLayout) ViewFinder.findChildViewById(R.id.containerBannerRodapeBusca, view);
                                        if (containerBannerRodapeBusca != null) {
                                            i = R.id.coordinator_layout;
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewFinder.findChildViewById(R.id.coordinator_layout, view);
                                            if (coordinatorLayout != null) {
                                                i = R.id.imgViewPremiado;
                                                Button imgViewPremiado = (Button) ViewFinder.findChildViewById(R.id.imgViewPremiado, view);
                                                if (imgViewPremiado != null) {
                                                    i = R.id.linearLayoutPergunta;
                                                    // This view and txtQuantidadePergunta are only
                                                    // checked for presence; the binding constructor does
                                                    // not receive them.
                                                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.linearLayoutPergunta, view) != null) {
                                                        i = R.id.silenciarMusica;
                                                        ImageView silenciarMusica = (ImageView) ViewFinder.findChildViewById(R.id.silenciarMusica, view);
                                                        if (silenciarMusica != null) {
                                                            i = R.id.txtMensagemTempo;
                                                            TextView txtMensagemTempo = (TextView) ViewFinder.findChildViewById(R.id.txtMensagemTempo, view);
                                                            if (txtMensagemTempo != null) {
                                                                i = R.id.txtPergunta;
                                                                TextView txtPergunta = (TextView) ViewFinder.findChildViewById(R.id.txtPergunta, view);
                                                                if (txtPergunta != null) {
                                                                    i = R.id.txtQuantidadePergunta;
                                                                    if ((TextView) ViewFinder.findChildViewById(R.id.txtQuantidadePergunta, view) != null) {
                                                                        i = R.id.txtVidaAtual;
                                                                        TextView txtVidaAtual = (TextView) ViewFinder.findChildViewById(R.id.txtVidaAtual, view);
                                                                        if (txtVidaAtual != null) {
                                                                            i = R.id.vida1;
                                                                            ImageView vida1 = (ImageView) ViewFinder.findChildViewById(R.id.vida1, view);
                                                                            if (vida1 != null) {
                                                                                // Reached only when every lookup succeeded, so
                                                                                // binding is non-null from here on.
                                                                                ScrollView root = (ScrollView) view;
                                                                                binding = new JogoBinding(root, layoutBotaoPremiado, btnCompartilhar,
                                                                                        btnCorrigirQuestao, btnPularQuestao, btnReportar,
                                                                                        btnResposta1, btnResposta2, btnResposta3,
                                                                                        containerBannerRodapeBusca, coordinatorLayout,
                                                                                        imgViewPremiado, silenciarMusica, txtMensagemTempo,
                                                                                        txtPergunta, txtVidaAtual, vida1);
                                                                                setContentView(root);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // binding stays null only when some lookup failed; getResourceName turns the saved id into
        // a readable "package:type/name" string for the message.
        if (binding == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));

        // Premium players get no error allowance and a 10-second limit instead of 3 and 30.
        if(sharedPreferences.getBoolean("premium", false)){
            maxErrors = 0;
            timeLimit = 10;
        }

        QuizSoundPlayer sound = new QuizSoundPlayer(this);
        // The raw resource must hold a JSON array whose elements map onto PerguntaJson.
        InputStream is = getResources().openRawResource(R.raw.questoes);
        InputStreamReader reader = new InputStreamReader(is);
        Gson gson = new Gson();

        // monta o tipo ArrayList<PerguntaJson> conferindo os limites do parâmetro de tipo
        Type[] typeArguments = {PerguntaJson.class};
        // ArrayList declares exactly one type parameter, so this check passes with the single
        // argument supplied.
        TypeVariable<Class<ArrayList>>[] typeParameters = ArrayList.class.getTypeParameters();
        int length = typeParameters.length;
        if (1 != length) {
            throw new IllegalArgumentException(ArrayList.class.getName() + " requires " + length
                    + " type arguments, but got 1");
        }
        for (int index = 0; index < length; index++) {
            Type typeArgument = typeArguments[index];
            Class<?> rawType = $Gson$Types.getRawType(typeArgument);
            TypeVariable<?> variable = typeParameters[index];
            // The only bound of ArrayList's parameter is Object, so PerguntaJson satisfies it and
            // no exception is thrown.
            for (Type bound : variable.getBounds()) {
                if (!$Gson$Types.getRawType(bound).isAssignableFrom(rawType)) {
                    throw new IllegalArgumentException("Type argument " + typeArgument
                            + " does not satisfy bounds for type variable " + variable + " declared by "
                            + String.valueOf(ArrayList.class));
                }
            }
        }
        // The owner is null because ArrayList is a top-level class.
        Type parameterizedType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, typeArguments);
        Type listType = TypeToken.get(parameterizedType).getType();

        // Gson builds the list from the reader; the cast is unchecked, so element types are
        // trusted to match the JSON.
        ArrayList<PerguntaJson> questions = (ArrayList<PerguntaJson>) gson.fromJson(reader, TypeToken.get(listType));

        // GameState receives the mutable list itself, and loadQuestion removes each drawn question
        // from it.
        gameState = new GameState(sound, questions);

        dialogFragmentJogo = new DialogFragmentJogoResultado();
        Bundle bundle = new Bundle();
        // putSerializable takes a Serializable, so GameState must implement it for this line to
        // compile.
        bundle.putSerializable("jogo", gameState);
        dialogFragmentJogo.setArguments(bundle);

        // The same listener class serves every control; the integer passed with the activity is
        // what tells the instances apart.
        binding.silenciarMusica.setOnClickListener(new QuizClickListener(this, 0));
        binding.btnCompartilhar.setOnClickListener(new QuizClickListener(this, 1));
        binding.btnReportar.setOnClickListener(new QuizClickListener(this, 2));

        loadRewardedAd();

        // A second rewarded ad is requested here with its own load callback, separate from the one
        // loadRewardedAd requests.
        CallbackAdapter adRequestBuilder = new CallbackAdapter(1);
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest(adRequestBuilder), new AnswerAdLoadCallback(this));

        // The confirm button of the dialog gets code 3, while setupConfirmDialog gives the close
        // button code 11.
        setupConfirmDialog("Assita ao vídeo para recuperar suas vidas e jogar novamente!", new QuizClickListener(this, 3));

        // When refreshLives restores lives it calls loadQuestion itself, so in that case two
        // questions are drawn and removed before the player sees one.
        refreshLives();
        loadQuestion();

        // Falls back to 5 when nothing is stored; because apply updates the in-memory preferences
        // at once, a restore done just above is already visible here.
        int quantidadeDeVidas = sharedPreferences.getInt("TOTAL_VIDAS", 5);

        setLives(quantidadeDeVidas);

        binding.btnPularQuestao.setOnClickListener(new QuizClickListener(this, 4));
        binding.btnCorrigirQuestao.setOnClickListener(new QuizClickListener(this, 5));
        binding.imgViewPremiado.setOnClickListener(new QuizClickListener(this, 6));

        // One listener is shared by the three answer buttons; each button's tag carries the
        // current question set in loadQuestion.
        QuizClickListener quizClickListener = new QuizClickListener(this, 7);

        binding.btnResposta1.setOnClickListener(quizClickListener);
        binding.btnResposta2.setOnClickListener(quizClickListener);
        binding.btnResposta3.setOnClickListener(quizClickListener);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // onStop released every player, so they are rebuilt before the activity becomes visible
        // again.
        gameState.soundPlayer.initPlayers();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The fade transition is applied right after the default back handling.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Stops the countdown so it does not keep running after the screen is left.
        cancelCountdown();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Music starts only while the game is being played and the "tocar_musica" preference is set.
        // That preference defaults to true.
        if (gameState.isPlaying()) {
            boolean isSoundEnabled = sharedPreferences.getBoolean("tocar_musica", true);
            gameState.soundPlayer.startMusic(isSoundEnabled);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Each non-null player is released; the array itself is kept, and onRestart rebuilds the
        // players through initPlayers.
        for(Player exoPlayer : gameState.soundPlayer.players){
            if(exoPlayer != null)
                exoPlayer.release();
        }
    }

    /**
     * Stores the count in gameState without writing preferences and shows it with the single heart
     * view. For example, 3 shows a filled heart and "3", while 0 shows the outline, reveals the
     * rewarded-button layout and shows "0".
     */
    public final void setLives(int lives) {
        gameState.lives = lives;
        Drawable vidaOff = ContextCompat.getDrawable(JogoActvity.this, R.drawable.ic_action_favorite_contorno);
        Drawable vidaOn = ContextCompat.getDrawable(JogoActvity.this, R.drawable.ic_action_favorite);
        if (gameState.lives >= 1)
            binding.vida1.setImageDrawable(vidaOn);
        else {
            binding.vida1.setImageDrawable(vidaOff);
            binding.layoutBotaoPremiado.setVisibility(View.VISIBLE);
        }
        binding.txtVidaAtual.setText(String.valueOf(gameState.lives));
    }

    /**
     * Pauses the music, logs the end of the level and the score, plays the level-complete sound
     * and shows the result dialog.
     */
    public final void finishRound(){
        Player music = gameState.soundPlayer.musicPlayer;
        if (music != null)
            music.pause();

        int total = gameState.correctAnswers + gameState.wrongAnswers;

        // Integer division truncates the percentage, so 7 correct and 2 wrong give 700 / 9 = 77.
        int porcentagem = gameState.correctAnswers * 100 / total;

        // notificar que o jogador terminou o jogo
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.LEVEL_NAME, "quiz");
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.LEVEL_END, params);

        // enviar o placar
        Bundle params2 = new Bundle();
        // The int percentage widens to long for the score parameter.
        params2.putLong(FirebaseAnalytics.Param.SCORE, porcentagem);
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.POST_SCORE, params2);

        Bundle params3 = new Bundle();
        params3.putString("dialog_premiado_exibido", "sim");
        FirebaseAnalytics.getInstance(this).logEvent("ad_prompt", params3);

        final Player mp = gameState.soundPlayer.levelCompletePlayer;
        // A player that already played to the end is rewound to its default position before
        // playing again; one that never finished is simply played.
        if (mp != null && mp.getPlaybackState() == Player.STATE_ENDED) {
            mp.seekToDefaultPosition();
            mp.setPlayWhenReady(true);
        }
        if (mp != null)
            mp.play();
        // The dialog was created in onCreate with gameState as its argument, so it refers to the
        // same state object.
        dialogFragmentJogo.show(getSupportFragmentManager(), "dialogResultado");
    }

    /**
     * Does nothing when no countdown has started yet or when the current one is already cancelled.
     */
    public final void cancelCountdown(){
        if (countDownTask != null && !countDownTask.isCancelled())
            countDownTask.cancel(false);
    }

    /**
     * Chooses by the stored deadline. 0 means no restore is pending, a past deadline restores five
     * lives, and a future one starts the countdown. A deadline exactly equal to the current time
     * matches none of the branches and changes nothing.
     */
    public final void refreshLives() {
        long millis = sharedPreferences.getLong("RESTAURA_VIDA_1H", 0);

        long millisCurrent = System.currentTimeMillis();

        long diferenca = millis - millisCurrent;

        // For example, a deadline 1,000 ms in the past gives a difference of -1000, and because it
        // is non-zero it selects the restore path.
        if (diferenca < 0 && millis != 0) {
            binding.txtMensagemTempo.setText("");

            Drawable vidaOn = ContextCompat.getDrawable(JogoActvity.this, R.drawable.ic_action_favorite);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The restored five lives are stored and the restore time is cleared.
            editor.putInt("TOTAL_VIDAS", 5);
            editor.putLong("RESTAURA_VIDA_1H", 0);
            editor.apply();

            binding.vida1.setImageDrawable(vidaOn);

            Animation pulse = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
            pulse.setDuration(1000);
            binding.vida1.startAnimation(pulse);

            // Counters are reset so the restored round's score starts from zero.
            gameState.correctAnswers = 0;
            gameState.wrongAnswers = 0;

            // setLives updates the heart view and the counter text; the value 5 was already
            // written to preferences above.
            setLives(5);
            loadQuestion();

            binding.btnResposta1.setClickable(true);
            binding.btnResposta2.setClickable(true);
            binding.btnResposta3.setClickable(true);
            // This looks up the same view as binding.layoutBotaoPremiado and hides it now that
            // lives are back.
            findViewById(R.id.LayoutBotaoPremiado).setVisibility(View.GONE);
            cancelCountdown();
        } else if (millis == 0) {
            binding.txtMensagemTempo.setText("");
            cancelCountdown();
        } else if (millis > millisCurrent) {
            GregorianCalendar timeRestore = (GregorianCalendar) Calendar.getInstance();
            timeRestore.setTimeInMillis(millis);

            // Any earlier countdown is cancelled first so two tasks never tick together.
            cancelCountdown();
            countDownTask = new MultiModeAsyncTask(this, 1);
            GregorianCalendar time = (GregorianCalendar) Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // The remaining time is placed in a UTC calendar and only its minute and second fields
            // go to the task. For example, 90,500 ms left gives 1 and 30. Anything beyond a whole
            // hour is not passed.
            time.setTimeInMillis(timeRestore.getTimeInMillis() - time.getTimeInMillis());
            countDownTask.execute(new Integer[]{time.get(Calendar.MINUTE), time.get(Calendar.SECOND)});

            // The rewarded-button layout stays visible while the player waits for the restore.
            binding.layoutBotaoPremiado.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same pattern as onCreate: each view is looked up in order, the first one missing
     * throws and names it, and the inflated root must be a CardView.
     */
    public final void setupConfirmDialog(String mensagem, QuizClickListener quizClickListener) {
        View view = getLayoutInflater().inflate(R.layout.dialog_confirm_video_ad, null, false);

        int i = R.id.btn_dialog_confirmar;
        Button saveButton = (Button) ViewFinder.findChildViewById(R.id.btn_dialog_confirmar, view);
        if (saveButton != null) {
            i = R.id.btn_dialog_fechar;
            Button closeButton = (Button) ViewFinder.findChildViewById(R.id.btn_dialog_fechar, view);
            if (closeButton != null) {
                i = R.id.textViewMensagem;
                TextView messageTextView = (TextView) ViewFinder.findChildViewById(R.id.textViewMensagem, view);
                if (messageTextView != null) {
                    i = R.id.textViewTituloConfirmDialog;
                    TextView titleTextView = (TextView) ViewFinder.findChildViewById(R.id.textViewTituloConfirmDialog, view);
                    if (titleTextView != null) {
                        CardView cardView = (CardView) view;

                        titleTextView.setText("INFORMAÇÕES");

                        messageTextView.setText(mensagem);

                        closeButton.setOnClickListener(new QuizClickListener(this, 11));

                        saveButton.setOnClickListener(quizClickListener);

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setView(cardView);
                        // The dialog is only created and stored here; showing it is left to the
                        // listeners.
                        confirmDialog = builder.create();
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; i still holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The full-screen callback is handed to the load callback, which receives it together with the
     * loaded ad.
     */
    public final void loadRewardedAd() {
        FullScreenAdCallback fullScreenContentCallback = new FullScreenAdCallback(this, 0);

        AdRequest adRequest = new AdRequest(new CallbackAdapter(1));

        RewardedAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new QuizRewardedAdLoadCallback(this, fullScreenContentCallback));
    }

    /**
     * Shuffling the whole list and taking the first element gives a random question. Because it is
     * removed, no question repeats during this activity's life. An empty list makes get(0) throw
     * IndexOutOfBoundsException, and each question needs at least three answers for indexes 0 to
     * 2.
     */
    public final void loadQuestion(){
        ArrayList<PerguntaJson> questions = gameState.perguntaJsonList;
        Collections.shuffle(questions);
        PerguntaJson question = questions.get(0);
        questions.remove(question);

        binding.questionText.setText(question.getPergunta());
        // The question is stored as each button's tag so a click handler can get it back from the
        // clicked button.
        binding.btnResposta1.setTag(question);
        binding.btnResposta1.setText(question.getRespostas().get(0));
        binding.btnResposta2.setTag(question);
        binding.btnResposta2.setText(question.getRespostas().get(1));
        binding.btnResposta3.setTag(question);
        binding.btnResposta3.setText(question.getRespostas().get(2));
    }

    /**
     * Shows the message in capitals as a short snackbar anchored to the bottom, with its text
     * recoloured white.
     */
    public final void showMessage(String message) {
        snackbar = Snackbar.make(binding.rootLayout, message.toUpperCase(), Snackbar.LENGTH_SHORT);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();

        // The cast expects the snackbar's parent to supply CoordinatorLayout params.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layout.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        layout.setLayoutParams(params);

        BaseTransientBottomBar<Snackbar> snackbar = this.snackbar;
        Resources resources = getResources();
        // From API 23 the theme-aware ResourcesCompat lookup is used; older versions use the plain
        // Resources call.
        int color = Build.VERSION.SDK_INT >= 23
                ? ResourcesCompat.getColor(resources, R.color.white, null)
                : resources.getColor(R.color.white);

        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setTextColor(color);
        this.snackbar.show();
    }

    /**
     * Restarts play without touching lives: shakes the premium button for 3 seconds, resets the
     * counters, draws a new question and re-enables the answer buttons.
     */
    public final void continueGame() {
        Animation erro = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tremer);
        erro.setDuration(3000);
        binding.imgViewPremiado.startAnimation(erro);
        gameState.correctAnswers = 0;
        gameState.wrongAnswers = 0;
        loadQuestion();

        binding.btnResposta1.setClickable(true);
        binding.btnResposta2.setClickable(true);
        binding.btnResposta3.setClickable(true);

        // Music restarts under the same rule onResume uses.
        if (gameState.isPlaying()) {
            boolean isSoundEnabled = sharedPreferences.getBoolean("tocar_musica", true);
            gameState.soundPlayer.startMusic(isSoundEnabled);
        }
    }

    /**
     * Static so callbacks holding the activity can apply a reward. Lives become 5 only when the
     * reward amount is 5 and lives are not already 5. For example, lives 0 with amount 5 gives 5,
     * while amount 3 leaves 0 and still writes 0.
     */
    public static void onRewardEarned(final JogoActvity jogoActvity, RewardItem rewardItem){

        Bundle params2 = new Bundle();
        params2.putString("premiado", "sim");
        FirebaseAnalytics.getInstance(jogoActvity).logEvent("usuario_premiado", params2);

        int quantidadeVidas = rewardItem.getAmount();

        Drawable vidaOn = ContextCompat.getDrawable(jogoActvity, R.drawable.ic_action_favorite);
        if(jogoActvity.gameState.lives!=5 && quantidadeVidas == 5)
            jogoActvity.gameState.lives = 5;
        jogoActvity.binding.txtVidaAtual.setText(String.valueOf(jogoActvity.gameState.lives));
        // The resulting count is saved so onCreate's "TOTAL_VIDAS" read sees it next time.
        SharedPreferences.Editor editor = jogoActvity.sharedPreferences.edit();
        editor.putInt("TOTAL_VIDAS", jogoActvity.gameState.lives);
        editor.apply();

        jogoActvity.binding.vida1.setImageDrawable(vidaOn);

        Animation pulse = AnimationUtils.loadAnimation(jogoActvity.getApplicationContext(), R.anim.fadein);
        pulse.setDuration(1000);
        jogoActvity.binding.vida1.startAnimation(pulse);

        jogoActvity.binding.btnResposta1.setClickable(true);
        jogoActvity.binding.btnResposta2.setClickable(true);
        jogoActvity.binding.btnResposta3.setClickable(true);

        // Clearing the deadline means the refreshLives call at the end takes the zero branch,
        // blanking the timer text and cancelling the countdown.
        SharedPreferences.Editor editor2 = jogoActvity.sharedPreferences.edit();
        editor2.putLong("RESTAURA_VIDA_1H", 0);
        editor2.apply();

        jogoActvity.binding.layoutBotaoPremiado.setVisibility(View.GONE);
        jogoActvity.refreshLives();
    }

    /**
     * Maps known load-error codes to log lines. Code 10 is logged at info level, the other listed
     * codes at error level, and any unlisted code is not logged at all.
     */
    public static void logAdError(final JogoActvity jogoActvity, LoadAdError adError) {
        switch (adError.getCode()) {
            case 0:
                Log.e(jogoActvity.tag, "MobileAds: Algo aconteceu internamente; por exemplo, uma resposta inválida foi recebida do servidor de anúncios:" + adError);
                break;
            case 1:
                Log.e(jogoActvity.tag, "MobileAds: A solicitação de anúncio era inválida; por exemplo, o ID do bloco de anúncios estava incorreto.");
                break;
            case 2:
                Log.e(jogoActvity.tag, "MobileAds: A solicitação de anúncio não foi bem-sucedida devido à conectividade de rede.");
                break;
            case 3:
                Log.e(jogoActvity.tag, "MobileAds: Sem preenchimento (No Fill). Não há anúncios disponíveis para exibição no momento.");
                break;
            case 8:
                Log.e(jogoActvity.tag, "MobileAds: A solicitação de anúncio não foi feita devido a um ID de aplicativo ausente.");
                break;
            case 9:
                Log.e(jogoActvity.tag, "MobileAds: O adaptador de mediação não atendeu à solicitação de anúncio, motivo: " + adError.getMessage());
                break;
            case 10:
                Log.i(jogoActvity.tag, "MobileAds: O objeto AdInfo dentro da solicitação de anúncio tem IDs de solicitação incompatíveis ou o ID da solicitação na string do anúncio não foi encontrado.");
                break;
            case 11:
                Log.e(jogoActvity.tag, "MobileAds: A string do anúncio é inválida. Por exemplo, não há ID de solicitação na string de anúncio.");
                break;
            default:
                break;
        }
    }
}
