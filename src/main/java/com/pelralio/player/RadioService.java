/*
 * Keeps one ExoPlayer, Wi-Fi lock and media session for the service's lifetime, created in
 * onCreate and released in onDestroy. onBind hands out a RadioBinder for this service, and
 * onStartCommand maps intent actions to resume, pause and stop. Every player callback runs
 * updateStatus, which maps the player's state to one status string and passes it to setStatus.
 * Call listeners are registered in onCreate according to the API level and unregistered in
 * onDestroy.
 */
package com.pelralio.player;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.pelralio.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import org.greenrobot.eventbus.EventBus;

import app.radio.service.PhoneCallListener;
import app.radio.service.PlaybackNotification;
import app.radio.service.RadioBinder;
import app.radio.service.RadioInfo;
import app.radio.service.TelephonyCallStateListener;

/**
 * Plays the radio stream with ExoPlayer in the foreground. Every status change goes out on the
 * EventBus as a PlaybackStatus_* string and refreshes the media notification, whose actions come
 * back here as ACTION_PLAY, ACTION_PAUSE and ACTION_STOP. Playback stops while a phone call rings
 * or is active and resumes when the line is idle again.
 */
public final class RadioService extends Service implements Player.Listener {

    /**
     * Intent actions that onStartCommand recognises; any other action, or none, does nothing.
     */
    public static final String ACTION_PLAY = "com.mcakir.radio.player.ACTION_PLAY";
    public static final String ACTION_PAUSE = "com.mcakir.radio.player.ACTION_PAUSE";
    public static final String ACTION_STOP = "com.mcakir.radio.player.ACTION_STOP";

    /**
     * Status values are posted on the EventBus as plain Strings, so subscribers compare them with
     * equals.
     */
    public static final String IDLE = "PlaybackStatus_IDLE";
    public static final String LOADING = "PlaybackStatus_LOADING";
    public static final String PLAYING = "PlaybackStatus_PLAYING";
    public static final String PAUSED = "PlaybackStatus_PAUSED";
    public static final String STOPPED = "PlaybackStatus_STOPPED";
    public static final String ERROR = "PlaybackStatus_ERROR";

    public ExoPlayer player;
    /**
     * Acquired in play and released by pause, stop and onDestroy. The isHeld checks keep at most
     * one acquisition, so one release frees it even after repeated play calls.
     */
    public WifiManager.WifiLock wifiLock;
    public MediaSessionCompat mediaSession;
    /**
     * Starts as IDLE; updateStatus leaves an IDLE or STOPPED status as it is when the player goes
     * idle without an error.
     */
    public String status = IDLE;
    public String streamUrl;
    public RadioInfo currentRadio;
    public boolean pausedByCall;

    private PlaybackNotification notification;
    private TelephonyManager telephonyManager;
    private PhoneCallListener phoneCallListener;
    private TelephonyCallStateListener telephonyCallStateListener;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new ExoPlayer.Builder(this).build();
        player.addListener(this);

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "radio_wifi_lock");

        mediaSession = new MediaSessionCompat(this, getClass().getSimpleName());
        mediaSession.setActive(true);

        notification = new PlaybackNotification(this);

        // The call-state listener depends on the API level; from 31 on it needs READ_PHONE_STATE.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // On API 31 and up without READ_PHONE_STATE, no call listener is registered at all, so
            // calls do not interrupt playback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED) {
                    telephonyCallStateListener = new TelephonyCallStateListener(this);
                    // Callbacks run on the main executor, the same thread the player was built on.
                    telephonyManager.registerTelephonyCallback(getMainExecutor(), telephonyCallStateListener);
                }
            } else {
                phoneCallListener = new PhoneCallListener(this);
                telephonyManager.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new RadioBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        if (ACTION_PLAY.equals(action)) {
            resume();
        } else if (ACTION_PAUSE.equals(action)) {
            pause();
        } else if (ACTION_STOP.equals(action)) {
            stop();
        }
        // With START_NOT_STICKY the system does not recreate a killed service until a new start
        // request arrives.
        return START_NOT_STICKY;
    }

    /** Plays url from the live position and remembers the station's name for the radio panel. */
    public void play(String url) {
        streamUrl = url;
        // The station name is stored only when currentRadio was set before this call; otherwise
        // the stored name stays as it was.
        if (currentRadio != null) {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("ULTIMA_RADIO_OUVIDA", currentRadio.title).apply();
        }
        if (wifiLock != null && !wifiLock.isHeld()) {
            wifiLock.acquire();
        }
        player.setMediaItem(MediaItem.fromUri(streamUri(url)));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * A catalog station's url is a path on the stream server named by the radio_stream_base_url
     * preference, or by the string resource of that name; a full URL is played as it is.
     */
    private String streamUri(String url) {
        // A url with a scheme separator is returned unchanged. Otherwise the base is prefixed with
        // no separator added: base "B/" with url "x" gives "B/x", while base "B" would give "Bx".
        if (url.contains("://")) return url;
        String base = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("radio_stream_base_url", getString(R.string.radio_stream_base_url));
        return base + url;
    }

    /**
     * Resumes by calling play again with the last url rather than un-pausing, so the stream
     * restarts and the base url is looked up again. Before any play call it does nothing.
     */
    public void resume() {
        if (streamUrl != null) {
            play(streamUrl);
        }
    }

    public void pause() {
        // The player stays prepared; onPlayWhenReadyChanged then runs updateStatus, which reports
        // PAUSED while the state is READY.
        player.setPlayWhenReady(false);
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    public void stop() {
        // STOPPED is set before player.stop(), so when the player then goes idle, updateStatus
        // finds STOPPED and does not turn it into PAUSED.
        setStatus(STOPPED);
        player.stop();
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        updateStatus();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        updateStatus();
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        updateStatus();
    }

    private void updateStatus() {
        // Example: after play, BUFFERING posts LOADING and READY with playWhenReady posts PLAYING;
        // pause then makes READY map to PAUSED.
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                setStatus(LOADING);
                break;
            case Player.STATE_READY:
                setStatus(player.getPlayWhenReady() ? PLAYING : PAUSED);
                break;
            case Player.STATE_ENDED:
                setStatus(PAUSED);
                break;
            default:
                // Idle: after an error, after stop(), or after a call stopped the stream.
                if (player.getPlayerError() != null) {
                    setStatus(ERROR);
                } else if (!STOPPED.equals(status) && !IDLE.equals(status)) {
                    setStatus(PAUSED);
                }
                break;
        }
    }

    private void setStatus(String newStatus) {
        // Repeated callbacks with an unchanged state post nothing and do not redraw the
        // notification.
        if (newStatus.equals(status)) return;
        status = newStatus;
        EventBus.getDefault().post(status);
        if (STOPPED.equals(status)) {
            // STOPPED takes the service out of the foreground and removes its notification; every
            // other status redraws the notification.
            stopForeground(true);
        } else {
            notification.showNotification(status, currentRadio);
        }
    }

    @Override
    public void onDestroy() {
        if (telephonyManager != null) {
            if (telephonyCallStateListener != null) {
                telephonyManager.unregisterTelephonyCallback(telephonyCallStateListener);
            }
            if (phoneCallListener != null) {
                telephonyManager.listen(phoneCallListener, PhoneStateListener.LISTEN_NONE);
            }
        }
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
        // The listener is removed before release, so no player callback reaches updateStatus
        // during teardown.
        player.removeListener(this);
        player.release();
        mediaSession.release();
        stopForeground(true);
        super.onDestroy();
    }
}
