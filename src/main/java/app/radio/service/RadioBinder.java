/*
 * Binder that gives bound clients the RadioService it was constructed with.
 */
package app.radio.service;

import android.os.Binder;

import com.pelralio.player.RadioService;

public final class RadioBinder extends Binder {
    public final RadioService service;

    public RadioBinder(RadioService service) {
        this.service = service;
    }
}
