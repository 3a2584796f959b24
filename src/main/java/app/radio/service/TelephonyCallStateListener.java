/*
 * Repeats PhoneCallListener's handling on the TelephonyCallback-based CallStateCallback, whose
 * onCallStateChanged gets only the state, without a phone number. A call that begins while status
 * is PLAYING stops the player, releases a held Wi-Fi lock and sets service.pausedByCall. Idle
 * consumes that flag and plays the saved streamUrl again.
 */
package app.radio.service;

import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.pelralio.player.RadioService;

public final class TelephonyCallStateListener extends CallStateCallback {
    public final RadioService service;

    public TelephonyCallStateListener(RadioService service) {
        super();
        this.service = service;
    }

    // Pauses playback while a call rings or is active and resumes it once the line is idle again.
    @Override
    public final void onCallStateChanged(int state) {
        // Assigned on every path that reaches the resume steps at the end; all other paths return
        // first.
        RadioService radioService;
        if (state != TelephonyManager.CALL_STATE_OFFHOOK) {
            if (state != TelephonyManager.CALL_STATE_RINGING) {
                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    radioService = service;
                    if (!radioService.pausedByCall) return;
                } else return;
            } else {
                String playbackStatus = service.status;
                // The status check comes before the flag is set, so a call that arrives while not
                // playing leaves pausedByCall false, and idle will not start playback.
                if (!playbackStatus.equals("PlaybackStatus_PLAYING")) return;

                radioService = service;
                radioService.pausedByCall = true;
                radioService.player.stop();

                WifiManager.WifiLock wifiLock = radioService.wifiLock;
                if (wifiLock != null && wifiLock.isHeld()) {
                    wifiLock.release();
                }
                return;
            }
        } else {
            String playbackStatus = service.status;
            if (!playbackStatus.equals("PlaybackStatus_PLAYING")) return;

            radioService = service;
            radioService.pausedByCall = true;
            radioService.player.stop();

            WifiManager.WifiLock wifiLock = radioService.wifiLock;
            if (wifiLock != null && wifiLock.isHeld()) {
                wifiLock.release();
            }
            return;
        }
        radioService.pausedByCall = false;
        String mediaUrl = radioService.streamUrl;
        if (mediaUrl != null) {
            radioService.play(mediaUrl);
        }
    }
}
