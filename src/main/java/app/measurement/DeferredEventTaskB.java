/*
 * Runnable that replays a screen event on the service without changing its timestamp: it prepares
 * the event, sends it with the stored kind and time, and, when the event flag is on, passes the
 * event and the previous screen to the proxy.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.FlagGroupCheck;

public final class DeferredEventTaskB implements Runnable {
    public final MeasurementService owner;
    public final ScreenInfo event;
    public final int kind;
    public final long eventTime;
    public final boolean enabled;
    public final ScreenInfo previous;

    public DeferredEventTaskB(MeasurementService owner, ScreenInfo event, int kind, long eventTime, boolean enabled, ScreenInfo previous) {
        super();
        this.owner = owner;
        this.event = event;
        this.kind = kind;
        this.eventTime = eventTime;
        this.enabled = enabled;
        this.previous = previous;
    }

    @Override
    public final void run() {
        MeasurementService owner = this.owner;
        ScreenInfo event = this.event;
        owner.prepare(event);
        // Passes false where DeferredEventTaskA passes true, and there is no updateTimestamp step
        // before it.
        MeasurementService.sendEvent(this.owner, this.event, this.kind, this.eventTime, false, this.enabled);
        FlagGroupCheck.check();
        // The flag is read with a null user id, so one app-wide value decides whether sendToProxy
        // runs.
        if(((MeasurementApp)owner.app).config.getFlagValue(null, Flags.eventFlag)) {
            MeasurementService.sendToProxy(owner, event, this.previous);
        }
    }
}
