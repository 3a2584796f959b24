package game;

import com.pelralio.game.modelo.PerguntaJson;

import java.io.Serializable;
import java.util.ArrayList;

import app.quiz.QuizSoundPlayer;

/**
 * State of one quiz session: the questions not yet asked, the lives left and the answers of the
 * current round. It travels to the result dialog as a Serializable argument; the sound player
 * holds a Context and players, so it is left out of serialization.
 */
public final class GameState implements Serializable {
    public final int vidasMaximas = 5;

    public transient QuizSoundPlayer soundPlayer;
    public ArrayList<PerguntaJson> perguntaJsonList;

    public int lives = vidasMaximas;
    public int correctAnswers;
    public int wrongAnswers;

    public GameState(QuizSoundPlayer soundPlayer, ArrayList<PerguntaJson> perguntaJsonList) {
        this.soundPlayer = soundPlayer;
        this.perguntaJsonList = perguntaJsonList;
    }

    /** The player is in the game while at least one life is left. */
    public final boolean isPlaying() {
        return lives > 0;
    }
}
