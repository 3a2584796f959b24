/*
 * Starts, toggles or switches radio streams on a RadioService kept in a static field, then shows
 * the station's title on the service's media session. playStation compares the requested URL with
 * service.streamUrl. The same URL toggles between play and pause; a different URL pauses any
 * current playback and plays the new one. Each path records the RadioInfo as currentRadio first.
 */
package app.radio.service;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.support.v4.media.MediaMetadataCompat;
import android.content.ServiceConnection;
import android.support.v4.media.session.MediaSessionCompat;

import com.pelralio.player.RadioService;


public final class PlaybackController {
    public static PlaybackController instance;
    /**
     * Static and read without a null check, so it must be assigned before playStation is first
     * called.
     */
    public static RadioService service;
    public final ServiceConnection serviceConnection = new RadioServiceConnection(this);
    public final Context context;

    public PlaybackController(Context context) {
        this.context = context;
    }

    public static void playStation(String url, RadioInfo radio) {
        RadioService radioService = service;
        radioService.currentRadio = radio;

        String currentUrl = radioService.streamUrl;
        // Example: with A PLAYING, playStation(A) pauses it, a second playStation(A) replays A,
        // and playStation(B) pauses A and then plays B.
        if (currentUrl != null && currentUrl.equals(url)) {
            if (!radioService.status.equals("PlaybackStatus_PLAYING")) {
                String mediaUrl = radioService.streamUrl;
                radioService.play(mediaUrl);
            } else {
                // Pause uses setPlayWhenReady(false) rather than stop, and it also drops a held
                // Wi-Fi lock.
                radioService.player.setPlayWhenReady(false);
                WifiManager.WifiLock wifiLock = radioService.wifiLock;
                if (wifiLock != null && wifiLock.isHeld()) {
                    radioService.wifiLock.release();
                }
            }
        } else {
            if (radioService.status.equals("PlaybackStatus_PLAYING")) {
                radioService.player.setPlayWhenReady(false);
                WifiManager.WifiLock wifiLock = radioService.wifiLock;
                if (wifiLock != null && wifiLock.isHeld()) {
                    radioService.wifiLock.release();
                }
            }
            radioService.play(url);
        }

        // The session metadata clears artist and album and shows only the station title, so
        // radio must not be null.
        MediaSessionCompat mediaSession = radioService.mediaSession;
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        builder.putString("android.media.metadata.ARTIST", "");
        builder.putString("android.media.metadata.ALBUM", "");
        builder.putString("android.media.metadata.TITLE", radio.title);

        MediaMetadataCompat mediaMetadata = builder.build();
        mediaSession.setMetadata(mediaMetadata);
    }
}
