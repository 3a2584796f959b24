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

/**
 * Holds four ExoPlayers for music and sound effects. All are built and prepared in the
 * constructor, so the fields are non-null afterwards.
 */
public final class QuizSoundPlayer implements Serializable {
    public ExoPlayer musicPlayer;
    public ExoPlayer correctAnswerPlayer;
    public ExoPlayer wrongAnswerPlayer;
    public ExoPlayer levelCompletePlayer;
    public ArrayList<ExoPlayer> players;
    public final Context context;
    public final String rawPath;

    public QuizSoundPlayer(Context context) {
        this.context = context;
        this.rawPath = "android.resource://" + context.getPackageName() + '/';
        initPlayers();
    }

    public final void startMusic(boolean z) {
        if (z) {
            Player exoPlayer = this.musicPlayer;
            // setPlayWhenReady runs only when the player is not already playing. Passing false
            // does nothing; it does not pause.
            if (!(exoPlayer != null && exoPlayer.isPlaying())) {
                Player exoPlayer2 = this.musicPlayer;
                if (exoPlayer2 != null) {
                    exoPlayer2.setPlayWhenReady(true);
                }
            }
        }
    }

    public final void initPlayers() {
        MediaItem fromUri = MediaItem.fromUri(this.rawPath + R.raw.ukulele);
        ExoPlayer build = new ExoPlayer.Builder(this.context).build();
        build.addMediaItem(fromUri);
        build.setVolume(0.3f);
        // The music loops. The effects use REPEAT_MODE_OFF, so they stop at the end and must be
        // rewound before they play again.
        build.setRepeatMode(ExoPlayer.REPEAT_MODE_ALL);
        this.musicPlayer = build;
        MediaItem fromUri2 = MediaItem.fromUri(this.rawPath + R.raw.respostacerta);
        ExoPlayer build2 = new ExoPlayer.Builder(this.context).build();
        build2.addMediaItem(fromUri2);
        build2.setVolume(0.5f);
        build2.setRepeatMode(ExoPlayer.REPEAT_MODE_OFF);
        this.correctAnswerPlayer = build2;
        MediaItem fromUri3 = MediaItem.fromUri(this.rawPath + R.raw.respostaerrada);
        ExoPlayer build3 = new ExoPlayer.Builder(this.context).build();
        build3.addMediaItem(fromUri3);
        build3.setVolume(0.5f);
        build3.setRepeatMode(ExoPlayer.REPEAT_MODE_OFF);
        this.wrongAnswerPlayer = build3;
        MediaItem fromUri4 = MediaItem.fromUri(this.rawPath + R.raw.gamelevelcomplete);
        ExoPlayer build4 = new ExoPlayer.Builder(this.context).build();
        build4.addMediaItem(fromUri4);
        build4.setVolume(0.8f);
        build4.setRepeatMode(ExoPlayer.REPEAT_MODE_OFF);
        this.levelCompletePlayer = build4;
        // The list holds all four players, and each is prepared up front, before any play call.
        this.players = new ArrayList<>(Arrays.asList(new ExoPlayer[]{this.musicPlayer, this.correctAnswerPlayer, this.wrongAnswerPlayer, build4}));
        Iterator<ExoPlayer> it = this.players.iterator();
        while (it.hasNext()) {
            ExoPlayer next = it.next();
            if (next != null) {
                next.prepare();
            }
        }
    }

    public final void playAnswerSound(boolean z) {
        ExoPlayer exoPlayer;
        if (z) {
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
