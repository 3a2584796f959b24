/*
 * Plays the quiz sounds through four ExoPlayers built from raw resources: looping background
 * music, the correct and wrong answer sounds, and a level complete sound. The constructor builds
 * and prepares all four at once. startMusic only resumes the music, and playAnswerSound rewinds a
 * finished answer sound so it can play again.
 */
package app.quiz;

import android.content.Context;

import com.pelralio.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class QuizSoundPlayer implements Serializable {
    public ExoPlayer musicPlayer;
    public ExoPlayer correctAnswerPlayer;
    public ExoPlayer wrongAnswerPlayer;
    public ExoPlayer levelCompletePlayer;
    /**
     * Holds the four players in a fixed order: music, correct, wrong, level complete. initPlayers
     * walks this list to prepare them.
     */
    public ArrayList<ExoPlayer> players;
    public final Context context;
    /**
     * Prefix of an android.resource URI for this package. Appending a raw resource id gives the
     * URI of that sound.
     */
    public final String rawPath;

    public QuizSoundPlayer(Context context) {
        this.context = context;
        this.rawPath = "android.resource://" + context.getPackageName() + '/';
        initPlayers();
    }

    /**
     * A false argument does nothing: it neither pauses nor stops the music. True starts playback
     * only when the player exists and is not already playing.
     */
    public final void startMusic(boolean enabled) {
        if (enabled) {
            Player exoPlayer = this.musicPlayer;
            if (!(exoPlayer != null && exoPlayer.isPlaying())) {
                Player exoPlayer2 = this.musicPlayer;
                if (exoPlayer2 != null) {
                    exoPlayer2.setPlayWhenReady(true);
                }
            }
        }
    }

    public final void initPlayers() {
        // The music plays at volume 0.3 and loops with REPEAT_MODE_ALL. The answer sounds use 0.5
        // and the level sound 0.8, and those three play once.
        MediaItem musicItem = MediaItem.fromUri(this.rawPath + R.raw.ukulele);
        ExoPlayer musicPlayer = new ExoPlayer.Builder(this.context).build();
        musicPlayer.addMediaItem(musicItem);
        musicPlayer.setVolume(0.3f);
        musicPlayer.setRepeatMode(ExoPlayer.REPEAT_MODE_ALL);
        this.musicPlayer = musicPlayer;
        MediaItem correctAnswerItem = MediaItem.fromUri(this.rawPath + R.raw.respostacerta);
        ExoPlayer correctAnswerPlayer = new ExoPlayer.Builder(this.context).build();
        correctAnswerPlayer.addMediaItem(correctAnswerItem);
        correctAnswerPlayer.setVolume(0.5f);
        correctAnswerPlayer.setRepeatMode(ExoPlayer.REPEAT_MODE_OFF);
        this.correctAnswerPlayer = correctAnswerPlayer;
        MediaItem wrongAnswerItem = MediaItem.fromUri(this.rawPath + R.raw.respostaerrada);
        ExoPlayer wrongAnswerPlayer = new ExoPlayer.Builder(this.context).build();
        wrongAnswerPlayer.addMediaItem(wrongAnswerItem);
        wrongAnswerPlayer.setVolume(0.5f);
        wrongAnswerPlayer.setRepeatMode(ExoPlayer.REPEAT_MODE_OFF);
        this.wrongAnswerPlayer = wrongAnswerPlayer;
        MediaItem levelCompleteItem = MediaItem.fromUri(this.rawPath + R.raw.gamelevelcomplete);
        ExoPlayer levelCompletePlayer = new ExoPlayer.Builder(this.context).build();
        levelCompletePlayer.addMediaItem(levelCompleteItem);
        levelCompletePlayer.setVolume(0.8f);
        levelCompletePlayer.setRepeatMode(ExoPlayer.REPEAT_MODE_OFF);
        this.levelCompletePlayer = levelCompletePlayer;
        this.players = new ArrayList<>(Arrays.asList(new ExoPlayer[]{this.musicPlayer, this.correctAnswerPlayer, this.wrongAnswerPlayer, levelCompletePlayer}));
        Iterator<ExoPlayer> it = this.players.iterator();
        while (it.hasNext()) {
            ExoPlayer player = it.next();
            // prepare loads each media item ahead of time, so the first play call does not wait
            // for loading.
            if (player != null) {
                player.prepare();
            }
        }
    }

    /**
     * true picks the correct answer sound and false the wrong one. A player that is still
     * mid-sound is not rewound, and play simply continues it.
     */
    public final void playAnswerSound(boolean correct) {
        ExoPlayer exoPlayer;
        if (correct) {
            exoPlayer = this.correctAnswerPlayer;
        } else {
            exoPlayer = this.wrongAnswerPlayer;
        }
        // rewind a sound that already finished before playing it again
        if (exoPlayer != null && exoPlayer.getPlaybackState() == Player.STATE_ENDED) {
            // Without the seek, play() on a finished player would not restart the sound.
            exoPlayer.seekToDefaultPosition();
            exoPlayer.setPlayWhenReady(true);
        }
        if (exoPlayer != null) {
            exoPlayer.play();
        }
    }
}
