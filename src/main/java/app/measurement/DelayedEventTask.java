/*
 * Runnable that holds the arguments of one event and later forwards them unchanged to
 * MeasurementService.dispatch, letting the call run on whichever thread executes the task.
 */
package app.measurement;

import android.os.Bundle;

public final class DelayedEventTask implements Runnable {
    public final MeasurementService service;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Bundle parameters;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String extra;

    public DelayedEventTask(MeasurementService service, String origin, String name, long timestamp, Bundle parameters, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        super();
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.parameters = parameters;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        // No constructor parameter sets extra, so dispatch always receives null as its last
        // argument from this task.
        this.extra = null;
    }

    @Override
    public final void run() {
        // Arguments go out in the same order the constructor took them, with extra last.
        this.service.dispatch(this.origin, this.name, this.timestamp, this.parameters, this.firstFlag, this.secondFlag, this.thirdFlag, this.extra);
    }
}
