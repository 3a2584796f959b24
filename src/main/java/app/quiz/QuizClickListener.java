/*
 * Handles clicks on the JogoActvity quiz screen, with kind choosing the action: music toggle,
 * sharing the question, support email, rewarded videos, confirm dialogs, answering, and closing
 * the dialog or snackbar. Several kinds chain. Kinds 4, 5 and 6 give confirmDialog a new listener
 * of kind 10, 9 or 8 as its confirm action, and a wrong answer gives the snackbar a kind 12
 * action. Answering updates the GameState counters and lives and saves lives and a restore time to
 * sharedPreferences. It can also start the countdown task and end the round after ten answers.
 */
package app.quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import game.GameState;
import app.verse.actions.MultiModeAsyncTask;

import com.pelralio.R;
import com.pelralio.game.JogoActvity;
import com.pelralio.game.modelo.PerguntaJson;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class QuizClickListener implements View.OnClickListener {
    /**
     * Values without their own case, such as negatives or 13 and above, fall to the default
     * branch, which dismisses the snackbar.
     */
    public final int kind;
    public final JogoActvity target;

    @Override
    public final void onClick(View view) {
        JogoActvity jogoActvity = this.target;
        switch (kind) {
            case 0: {
                // toggles the background music
                ImageView imageView = (ImageView) view;
                SharedPreferences.Editor editor = jogoActvity.sharedPreferences.edit();
                Player musicPlayer = jogoActvity.gameState.soundPlayer.musicPlayer;
                Drawable drawable;
                // Music counts as playing only when the player exists and reports isPlaying. A
                // null player takes the else branch, where startMusic does nothing but the icon
                // and preference still switch to on.
                if (musicPlayer != null ? musicPlayer.isPlaying() : false) {
                    Player player = jogoActvity.gameState.soundPlayer.musicPlayer;
                    if (player != null) {
                        player.pause();
                    }
                    editor.putBoolean("tocar_musica", false);
                    jogoActvity.showMessage("M\u00fasica silenciada, toque novamente para voltar a ouvir");
                    drawable = ContextCompat.getDrawable(jogoActvity, R.drawable.ic_action_music_off);
                } else {
                    jogoActvity.gameState.soundPlayer.startMusic(true);
                    drawable = ContextCompat.getDrawable(jogoActvity, R.drawable.ic_action_music_on);
                    editor.putBoolean("tocar_musica", true);
                }
                drawable.setBounds(0, 0, 30, 30);
                imageView.setImageDrawable(drawable);
                // One apply after either branch saves tocar_musica, which the rewarded ad
                // dismissal reads to decide whether to resume music.
                editor.apply();
                return;
            }
            case 1: {
                // The shared text holds the question and the three answer labels, one per line,
                // for the chooser started below.
                String text = "Quiz da " + jogoActvity.getString(R.string.app_name) + "\n"
                        + jogoActvity.binding.questionText.getText().toString() + "\n "
                        + jogoActvity.binding.btnResposta1.getText().toString() + "\n "
                        + jogoActvity.binding.btnResposta2.getText().toString() + "\n "
                        + jogoActvity.binding.btnResposta3.getText().toString()
                        + "\n Baixe voc\u00ea tamb\u00e9m esse app em : https://app.example/download";
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "quiz");
                bundle.putString("content_type", "share");
                // If starting the chooser throws, the message is logged to Crashlytics and a long
                // toast reports the error instead of the click crashing.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", text);
                    intent.setType("text/plain");
                    jogoActvity.startActivity(Intent.createChooser(intent, "Me ajude a resolver essa pergunta"));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log("Erro ao compartilhar pergunta do quiz " + e.getMessage());
                    Toast.makeText(jogoActvity, "Erro ao compartilhar pergunta do quiz!", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 2: {
                // The mailto selector limits the SEND intent to apps that handle mailto, while the
                // SEND intent still carries the subject and recipient.
                Intent selector = new Intent("android.intent.action.SENDTO");
                selector.setData(Uri.parse("mailto:"));
                Intent intent = new Intent("android.intent.action.SEND");
                // Premium users get a generic subject with the app name. Others get the current
                // question text, so the report names the question.
                if (jogoActvity.sharedPreferences.getBoolean("premium", false)) {
                    intent.putExtra("android.intent.extra.SUBJECT",
                            "Usu\u00e1rio VIP\nProblemas ou D\u00favidas usu\u00e1rio Premium: "
                            + jogoActvity.getString(R.string.app_name));
                } else {
                    intent.putExtra("android.intent.extra.SUBJECT",
                            "Problema na quest\u00e3o do quiz: " + jogoActvity.binding.questionText.getText().toString());
                }
                intent.putExtra("android.intent.extra.EMAIL",
                        new String[]{jogoActvity.getString(R.string.about_us_email_text)});
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setSelector(selector);
                jogoActvity.startActivity(Intent.createChooser(intent, "Enviar email usando:"));
                return;
            }
            case 3: {
                // Kind 3 shows the video without a confirm dialog. rewardedAd is null after a
                // failed load or once the previous ad has shown, and then only the waiting message
                // appears.
                RewardedAd rewardedAd = jogoActvity.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.show(jogoActvity, new GameAdCallback(jogoActvity, 0));
                } else {
                    jogoActvity.showMessage("Aguarde enquanto o v\u00eddeo est\u00e1 sendo carregado!");
                }
                return;
            }
            case 4:
                // Skipping is allowed only while playing. Confirming the dialog runs kind 10,
                // which only shows the loading message.
                if (jogoActvity.gameState.isPlaying()) {
                    jogoActvity.setupConfirmDialog("Assista ao v\u00eddeo para pular para a pr\u00f3xima quest\u00e3o!",
                            new QuizClickListener(jogoActvity, 10));
                    jogoActvity.confirmDialog.show();
                } else {
                    jogoActvity.showMessage("Voc\u00ea s\u00f3 pode pular uma quest\u00e3o quando estiver jogando!");
                }
                return;
            case 5:
                // Revealing the answer is also allowed only while playing; the confirm action is
                // kind 9, which uses answerRewardedAd.
                if (jogoActvity.gameState.isPlaying()) {
                    jogoActvity.setupConfirmDialog("Assista ao v\u00eddeo para ver qual a resposta da pergunta atual!",
                            new QuizClickListener(jogoActvity, 9));
                    jogoActvity.confirmDialog.show();
                } else {
                    jogoActvity.showMessage("Voc\u00ea s\u00f3 pode ver a resposta certa quando quando estiver jogando!");
                }
                return;
            case 6: {
                // Unlike kinds 4 and 5, this opens the dialog whatever the game state. Its confirm
                // action, kind 8, shows rewardedAd.
                jogoActvity.setupConfirmDialog("Assista ao v\u00eddeo para recuperar suas vidas e jogar novamente!",
                        new QuizClickListener(jogoActvity, 8));
                jogoActvity.confirmDialog.show();
                return;
            }
            case 7:
                // an answer button was tapped
                if (jogoActvity.rewardedAd == null) {
                    jogoActvity.loadRewardedAd();
                }
                if (jogoActvity.gameState.isPlaying()) {
                    Button button = (Button) view;
                    // The tapped button's tag holds the current PerguntaJson. Its label must equal
                    // getCorrectAnswer exactly, since the match uses equals.
                    PerguntaJson question = (PerguntaJson) button.getTag();
                    String answer = button.getText().toString();
                    if (question.getCorrectAnswer().equals(answer)) {
                        jogoActvity.gameState.soundPlayer.playAnswerSound(true);
                        GameState session = jogoActvity.gameState;
                        // The pre-increment counts this answer before the total check. For
                        // example, 6 correct and 3 wrong become 7 plus 3, which is 10, so the
                        // round finishes instead of loading the next question.
                        if (++session.correctAnswers + session.wrongAnswers == 10) {
                            jogoActvity.finishRound();
                        } else {
                            jogoActvity.loadQuestion();
                        }
                    } else {
                        jogoActvity.gameState.soundPlayer.playAnswerSound(false);
                        // Kept on the activity so the default kind can dismiss it later.
                        View snackbarView = (jogoActvity.snackbar = Snackbar.make(jogoActvity.binding.rootLayout,
                                "Resposta errada, n\u00e3o desista!".toUpperCase(), Snackbar.LENGTH_SHORT)).getView();
                        // The cast needs the snackbar's layout params to be CoordinatorLayout
                        // params. Gravity BOTTOM then pins it to the bottom edge.
                        CoordinatorLayout.LayoutParams layoutParams =
                                (CoordinatorLayout.LayoutParams) snackbarView.getLayoutParams();
                        layoutParams.gravity = Gravity.BOTTOM;
                        snackbarView.setLayoutParams(layoutParams);
                        // Kind 12 clicks btnCorrigirQuestao, so the snackbar action reuses that
                        // button's own handling.
                        jogoActvity.snackbar.setAction("Ver Resposta", new QuizClickListener(jogoActvity, 12));
                        Snackbar snackbar = jogoActvity.snackbar;
                        Resources resources = jogoActvity.getResources();
                        // API 23 and later use the getColor overload that takes a theme, here
                        // null. Older versions use the one-argument form.
                        int color = Build.VERSION.SDK_INT >= 23 ? resources.getColor(R.color.white, null)
                                : resources.getColor(R.color.white);
                        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView()
                                .setTextColor(color);
                        jogoActvity.snackbar.show();
                        if (jogoActvity.gameState.isPlaying()) {
                            Drawable drawable = ContextCompat.getDrawable(jogoActvity, R.drawable.ic_action_favorite_contorno);
                            // The last heart icon switches to its outline only when this wrong
                            // answer takes lives from 1 to 0.
                            if (jogoActvity.gameState.lives == 1) {
                                jogoActvity.binding.vida1.setImageDrawable(drawable);
                            }
                            GameState session = jogoActvity.gameState;
                            int lives = session.lives;
                            // Lives stop at zero: a zero count is left as is, while wrongAnswers
                            // still increments.
                            if (lives != 0) {
                                session.lives = lives - 1;
                            }
                            session.wrongAnswers++;
                            jogoActvity.binding.txtVidaAtual.setText(String.valueOf(session.lives));
                            Animation animation = AnimationUtils.loadAnimation(jogoActvity.getApplicationContext(),
                                    R.anim.tremer);
                            animation.setDuration(1000L);
                            jogoActvity.binding.vida1.startAnimation(animation);
                            SharedPreferences.Editor editor = jogoActvity.sharedPreferences.edit();
                            editor.putInt("TOTAL_VIDAS", jogoActvity.gameState.lives);
                            editor.apply();
                            if (!jogoActvity.gameState.isPlaying()) {
                                // out of lives: lock the answers and start the countdown to restore them
                                jogoActvity.binding.layoutBotaoPremiado.setVisibility(View.VISIBLE);
                                // The three answer buttons are made unclickable, so no further
                                // answers are taken here.
                                jogoActvity.binding.btnResposta1.setClickable(false);
                                jogoActvity.binding.btnResposta2.setClickable(false);
                                jogoActvity.binding.btnResposta3.setClickable(false);
                                // For example, 5 minutes and 30 seconds sets the restore time 5:30
                                // from now.
                                GregorianCalendar restoreTime = (GregorianCalendar) Calendar.getInstance();
                                restoreTime.add(Calendar.MINUTE, jogoActvity.maxErrors);
                                restoreTime.add(Calendar.SECOND, jogoActvity.timeLimit);
                                // The restore instant is saved under RESTAURA_VIDA_1H and then
                                // read back, so the countdown starts from the stored value.
                                editor.putLong("RESTAURA_VIDA_1H", restoreTime.getTimeInMillis());
                                editor.apply();
                                long restoreMillis = jogoActvity.sharedPreferences.getLong("RESTAURA_VIDA_1H", 0L);
                                Calendar restoreCalendar = (GregorianCalendar) Calendar.getInstance();
                                restoreCalendar.setTimeInMillis(restoreMillis);
                                // Called before countDownTask is replaced, so the old task is not left
                                // behind.
                                jogoActvity.cancelCountdown();
                                // MultiModeAsyncTask kind 1 receives the minute and second pair as
                                // its execute arguments.
                                jogoActvity.countDownTask = new MultiModeAsyncTask(jogoActvity, 1);
                                Calendar remaining = (GregorianCalendar) Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                                // The millisecond difference is read back in UTC through MINUTE
                                // and SECOND. For example, 330000 ms gives 5 and 30, the pair
                                // passed to the timer.
                                remaining.setTimeInMillis(restoreCalendar.getTimeInMillis() - remaining.getTimeInMillis());
                                // Only the MINUTE and SECOND fields are passed, so any whole hours
                                // in the difference are not part of the pair.
                                jogoActvity.countDownTask.execute(new Integer[]{Integer.valueOf(remaining.get(Calendar.MINUTE)),
                                        Integer.valueOf(remaining.get(Calendar.SECOND))});
                                // Running out of lives ends the round at once, whatever the answer
                                // count.
                                jogoActvity.finishRound();
                            }
                        }
                        // A wrong 10th answer with lives left also ends the round.
                        if (jogoActvity.gameState.isPlaying()) {
                            GameState session = jogoActvity.gameState;
                            if (session.correctAnswers + session.wrongAnswers == 10) {
                                jogoActvity.finishRound();
                            }
                        }
                    }
                }
                return;
            case 8: {
                RewardedAd rewardedAd = jogoActvity.rewardedAd;
                if (rewardedAd != null) {
                    // Confirming the restore dialog shows rewardedAd with GameAdCallback kind 3.
                    // The reward itself is handled in onRewardEarned, not here.
                    rewardedAd.show(jogoActvity, new GameAdCallback(jogoActvity, 3));
                } else {
                    jogoActvity.showMessage("Aguarde enquanto o v\u00eddeo est\u00e1 sendo carregado!");
                }
                return;
            }
            case 9: {
                // Every answer button holds the current question, so btnResposta1's tag is enough.
                PerguntaJson question = (PerguntaJson) jogoActvity.binding.btnResposta1.getTag();
                // The reveal uses answerRewardedAd, which AnswerAdLoadCallback loads.
                // AnswerRewardCallback receives the question read before the ad is shown.
                if (jogoActvity.answerRewardedAd != null) {
                    // The confirm dialog is closed before the ad opens, and only if it is showing.
                    if (jogoActvity.confirmDialog.isShowing()) {
                        jogoActvity.confirmDialog.dismiss();
                    }
                    jogoActvity.answerRewardedAd.show(jogoActvity, new AnswerRewardCallback(jogoActvity, question));
                } else {
                    jogoActvity.showMessage("Aguarde enquanto o v\u00eddeo est\u00e1 sendo carregado!");
                }
                return;
            }
            case 10: {
                jogoActvity.showMessage("Aguarde enquanto o v\u00eddeo est\u00e1 sendo carregado!");
                return;
            }
            case 11:
                // Kind 11 closes the confirm dialog and does nothing else.
                jogoActvity.confirmDialog.dismiss();
                return;
            case 12: {
                jogoActvity.binding.btnCorrigirQuestao.performClick();
                return;
            }
            default:
                jogoActvity.snackbar.dismiss();
                return;
        }
    }

    public QuizClickListener(JogoActvity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
