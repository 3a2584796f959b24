/*
 * Robolectric tests of JogoActvity, opened either through the Intent the home card starts or built
 * with no Intent. answer reads the current question from the first button's tag and taps a button
 * whose text does or does not match its correct answer, so it works in any answer order. Lives and
 * the restore time are stored in shared preferences under TOTAL_VIDAS and RESTAURA_VIDA_1H; some
 * tests write these before building the activity. The countdown text and the sound state are
 * polled with AppStart.until. The result dialog is found by its fragment tag and read through its
 * views.
 */
package com.pelralio.game;

import static com.pelralio.AppStart.prefs;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.pelralio.ActivityMain;
import com.pelralio.AppStart;
import com.pelralio.R;
import com.pelralio.game.modelo.PerguntaJson;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quiz: opened from the home card, answers, lives, countdown, round of 10, result dialog. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /** From the app's start: the home quiz card opens JogoActvity. */
    private static JogoActvity openFromHome() throws Exception {
        ActivityMain main = AppStart.start().get();
        main.findViewById(R.id.btnQuiz).performClick();
        AppStart.idle(200);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(JogoActvity.class.getName(), next.getComponent().getClassName());
        // Building the activity from the started Intent runs the quiz exactly as the card launched
        // it.
        return Robolectric.buildActivity(JogoActvity.class, next).setup().get();
    }

    private static JogoActvity open() {
        // Built with no Intent, for tests that do not need to go through the home screen.
        return Robolectric.buildActivity(JogoActvity.class).setup().get();
    }

    /** Taps the button showing the right (or a wrong) answer of the current question. */
    private static void answer(JogoActvity quiz, boolean right) {
        // The question comes from the first button's tag, and all three buttons are compared with
        // its correct answer.
        PerguntaJson q = (PerguntaJson) quiz.binding.btnResposta1.getTag();
        for (Button b : new Button[]{quiz.binding.btnResposta1, quiz.binding.btnResposta2, quiz.binding.btnResposta3}) {
            // Comparing the match with right selects a matching button for a right answer and a
            // non-matching one for a wrong answer; the first such button is clicked.
            if (b.getText().toString().equals(q.getCorrectAnswer()) == right) {
                b.performClick();
                return;
            }
        }
        // Reached only when no button fits, for example when all three show the correct text and a
        // wrong answer is asked for.
        fail("no such answer");
    }

    private static Fragment resultDialog(JogoActvity quiz) {
        // Null while no fragment with this tag is added, as after the dialog is confirmed.
        return quiz.getSupportFragmentManager().findFragmentByTag("dialogResultado");
    }

    private static String text(Fragment dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    /** The countdown ticks on a background thread each real second. */
    private static String countdown(JogoActvity quiz) throws Exception {
        // Waits until the countdown text is non-empty before reading it.
        AppStart.until(() -> quiz.binding.txtMensagemTempo.getText().length() > 0);
        return quiz.binding.txtMensagemTempo.getText().toString();
    }

    @Test
    public void rightAnswerMovesOnWrongAnswerCostsALife() throws Exception {
        JogoActvity quiz = openFromHome();
        // The quiz starts with 5 lives.
        assertEquals("5", quiz.binding.txtVidaAtual.getText().toString());
        String first = quiz.binding.questionText.getText().toString();
        assertFalse(first.isEmpty());
        answer(quiz, true);
        assertEquals(1, quiz.gameState.correctAnswers);
        // A right answer increments correctAnswers and moves to a different question.
        assertNotEquals(first, quiz.binding.questionText.getText().toString());
        answer(quiz, false);
        assertEquals("4", quiz.binding.txtVidaAtual.getText().toString());
        // A wrong answer takes the lives from 5 to 4, both on screen and under TOTAL_VIDAS. The -1
        // default makes a missing key fail.
        assertEquals(4, prefs().getInt("TOTAL_VIDAS", -1));
        // the right answer's sound plays to its end, the music plays on
        ExoPlayer right = quiz.gameState.soundPlayer.correctAnswerPlayer;
        // correctAnswerPlayer must reach STATE_ENDED while musicPlayer is still playing.
        AppStart.until(() -> right.getPlaybackState() == Player.STATE_ENDED);
        assertEquals(Player.STATE_ENDED, right.getPlaybackState());
        assertTrue(quiz.gameState.soundPlayer.musicPlayer.isPlaying());
    }

    @Test
    public void noLivesLeftStartsTheCountdown() throws Exception {
        JogoActvity quiz = openFromHome();
        // Five wrong answers from 5 lives leave 0.
        for (int i = 0; i < 5; i++) answer(quiz, false);
        assertTrue(countdown(quiz).startsWith("Vidas recuperadas em: 3:"));
        assertEquals("0", quiz.binding.txtVidaAtual.getText().toString());
        assertEquals(View.VISIBLE, quiz.binding.layoutBotaoPremiado.getVisibility());
        // With no lives left, the answer buttons stop being clickable and the result dialog shows
        // 0 right out of 5.
        assertFalse(quiz.binding.btnResposta1.isClickable());
        assertEquals("0/5", text(resultDialog(quiz), R.id.score));
    }

    @Test
    public void roundOfTenShowsResultAndContinues() throws Exception {
        JogoActvity quiz = openFromHome();
        for (int i = 0; i < 8; i++) answer(quiz, true);
        answer(quiz, false);
        // Eight right and two wrong make ten answers, so the score is 8/10 and the lives are 5 - 2
        // = 3.
        answer(quiz, false); // a wrong 10th answer also ends the round
        AppStart.idle(300);
        Fragment dialog = resultDialog(quiz);
        assertEquals("8/10", text(dialog, R.id.score));
        assertEquals("3", text(dialog, R.id.vidasRestantes));
        // Confirming removes the dialog and resets both counters, so the next right answer counts
        // as the first.
        dialog.getView().findViewById(R.id.btn_confirmar).performClick();
        AppStart.idle(300);
        assertNull(resultDialog(quiz));
        assertEquals(0, quiz.gameState.correctAnswers + quiz.gameState.wrongAnswers);
        answer(quiz, true);
        assertEquals(1, quiz.gameState.correctAnswers);
    }

    /** Fifteen rounds in one sitting: every question is new, and the bank does not run out. */
    @Test
    public void questionsAreNotRepeatedInALongSitting() throws Exception {
        // Fifteen rounds of ten right answers plus the first question of the sixteenth round
        // require 151 distinct question texts.
        JogoActvity quiz = open();
        Set<String> seen = new HashSet<>();
        for (int round = 0; round < 15; round++) {
            for (int i = 0; i < 10; i++) {
                // HashSet.add returns false on a repeated text, and the assertion then fails.
                assertTrue(seen.add(quiz.binding.questionText.getText().toString()));
                answer(quiz, true);
            }
            AppStart.idle(300);
            // Each round of ten right answers ends with the result dialog, which is confirmed
            // before the next round.
            resultDialog(quiz).getView().findViewById(R.id.btn_confirmar).performClick();
            AppStart.idle(300);
        }
        assertTrue(seen.add(quiz.binding.questionText.getText().toString()));
    }

    @Test
    public void livesComeBackWhenTheRestoreTimeHasPassedAndPremiumWaitsLess() throws Exception {
        // a restore time already passed: five lives and the answers work again
        prefs().edit().putInt("TOTAL_VIDAS", 0).putLong("RESTAURA_VIDA_1H", System.currentTimeMillis() - 1000).commit();
        JogoActvity quiz = open();
        assertEquals("5", quiz.binding.txtVidaAtual.getText().toString());
        assertEquals(View.GONE, quiz.binding.layoutBotaoPremiado.getVisibility());
        // the restore is done once: the lives left are kept across the next start
        assertEquals(0L, prefs().getLong("RESTAURA_VIDA_1H", -1));
        answer(quiz, false);
        // A new open() reads the stored lives back: 4 after one wrong answer.
        assertEquals("4", open().binding.txtVidaAtual.getText().toString());
        // premium users wait 10 seconds instead of 3:30; the lives restored at its end are stored
        prefs().edit().putBoolean("premium", true).putInt("TOTAL_VIDAS", 5).remove("RESTAURA_VIDA_1H").commit();
        JogoActvity premiumQuiz = open();
        for (int i = 0; i < 5; i++) answer(premiumQuiz, false);
        // With premium on, the countdown prefix shows 0 minutes.
        assertTrue(countdown(premiumQuiz).startsWith("Vidas recuperadas em: 0:"));
        AppStart.until(() -> "5".contentEquals(premiumQuiz.binding.txtVidaAtual.getText()));
        assertEquals("5", premiumQuiz.binding.txtVidaAtual.getText().toString());
        // When the countdown ends, 5 lives are both shown and stored, and the restore time is
        // reset to 0.
        assertEquals(5, prefs().getInt("TOTAL_VIDAS", -1));
        assertEquals(0L, prefs().getLong("RESTAURA_VIDA_1H", -1));
    }
}
