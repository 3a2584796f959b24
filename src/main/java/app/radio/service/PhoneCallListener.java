/*
 * Handles legacy PhoneStateListener call events for a RadioService. Ringing and off-hook act only
 * when status is PLAYING: they set service.pausedByCall, stop the player and release the Wi-Fi
 * lock if it is held. Idle acts only when that flag is set. It clears the flag and calls play with
 * the saved streamUrl, so a stream that was not playing when the call came stays off.
 */
package app.radio.service;

import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.telephony.PhoneStateListener;

import com.pelralio.player.RadioService;

public final class PhoneCallListener extends PhoneStateListener {
    public final RadioService service;

    public PhoneCallListener(RadioService service) {
        super();
        this.service = service;
    }

    // Pauses playback while a call rings or is active and resumes it once the line is idle again.
    @Override
    public final void onCallStateChanged(int state, String incomingNumber) {
        RadioService service = this.service;
        // incomingNumber is never read, and any state other than idle, ringing or off-hook returns
        // without effect.
        if (state != TelephonyManager.CALL_STATE_OFFHOOK) {
            if (state != TelephonyManager.CALL_STATE_RINGING) {
                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    if (!service.pausedByCall) return;
                } else return;
            } else {
                String playbackStatus = service.status;
                if (!playbackStatus.equals("PlaybackStatus_PLAYING")) return;

                service.pausedByCall = true;
                service.player.stop();

                WifiManager.WifiLock wifiLock = service.wifiLock;
                if (wifiLock != null && wifiLock.isHeld()) {
                    wifiLock.release();
                }
                return;
            }
        } else {
            String playbackStatus = service.status;
            if (!playbackStatus.equals("PlaybackStatus_PLAYING")) return;

            service.pausedByCall = true;
            service.player.stop();

            WifiManager.WifiLock wifiLock = service.wifiLock;
            if (wifiLock != null && wifiLock.isHeld()) {
                wifiLock.release();
            }
            return;
        }
        // Cleared before play, so a repeated idle event does not start the stream twice.
        service.pausedByCall = false;
        String mediaUrl = service.streamUrl;
        if (mediaUrl != null) {
            service.play(mediaUrl);
        }
    }
}
