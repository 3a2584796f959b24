/*
 * Runnable that replays a screen event on the service: it prepares the event, updates the service
 * timestamp, sends the event with the stored kind and time, and, when the event flag is on, also
 * passes the event and the previous screen to the proxy. The steps run in this order so the event
 * is prepared and the timestamp is set before sending.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.FlagGroupCheck;

public final class DeferredEventTaskA implements Runnable {
    public final MeasurementService owner;
    public final ScreenInfo event;
    public final long timestamp;
    public final int kind;
    public final long eventTime;
    public final boolean enabled;
    public final ScreenInfo previous;

    public DeferredEventTaskA(MeasurementService owner, ScreenInfo event, long timestamp, int kind, long eventTime, boolean enabled, ScreenInfo previous) {
        super();
        this.owner = owner;
        this.event = event;
        this.timestamp = timestamp;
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
        // The stored timestamp is applied with false before the event is sent, so the send sees
        // the new value.
        owner.updateTimestamp(this.timestamp, false);
        // The true argument is the only difference in this call from the one made by
        // DeferredEventTaskB.
        MeasurementService.sendEvent(this.owner, this.event, this.kind, this.eventTime, true, this.enabled);
        FlagGroupCheck.check();
        // The flag is read with a null user id, so the app-wide value decides whether the proxy is
        // notified.
        if(((MeasurementApp)owner.app).config.getFlagValue(null, Flags.eventFlag)) {
            MeasurementService.sendToProxy(owner, event, this.previous);
        }
    }
}
