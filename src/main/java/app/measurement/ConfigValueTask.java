/*
 * Runnable that reads one configuration flag for the current user id into a shared
 * AtomicReference, choosing the flag by kind. Each path sets the value while holding the
 * reference's monitor and calls notify on success and on failure, so a thread waiting on that
 * reference wakes even when the lookup throws. The waiting side must synchronize on the same
 * reference object.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigValueTask implements Runnable {
    /**
     * Selects the flag: 0 object, 1 string, 2 int, 3 long; any other value, such as 4 or -1, falls
     * through to the boolean flag.
     */
    public final int kind;
    public final MeasurementService service;
    public final AtomicReference result;

    public ConfigValueTask(MeasurementService service, AtomicReference result, int kind) {
        super();
        this.kind = kind;
        this.service = service;
        this.result = result;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                // Holding the monitor is required because Object.notify throws
                // IllegalMonitorStateException when called without it.
                synchronized(this.result) {
                    try {
                        MeasurementApp app = (MeasurementApp)this.service.app;
                        this.result.set(app.config.getFlagValue(app.getProxy().getUserId(), Flags.objectFlag));
                    }
                    catch(Throwable throwable) {
                        // Notify before rethrowing so a waiter is released; the reference then
                        // keeps whatever value it held before.
                        this.result.notify();
                        throw throwable;
                    }

                    this.result.notify();
                    return;
                }
            }
            case 1: {
                this.fetchStringConfig();
                return;
            }
            case 2: {
                this.fetchIntConfig();
                return;
            }
            case 3: {
                this.fetchLongConfig();
                return;
            }
        }

        // Reached only for kinds other than 0 to 3, because each numbered case returns.
        this.fetchBooleanConfig();
    }

    private final void fetchBooleanConfig() {
        synchronized(this.result) {
            try {
                MeasurementApp app = (MeasurementApp)this.service.app;
                this.result.set(app.config.getBooleanFlag(app.getProxy().getUserId(), Flags.booleanFlag));
            }
            catch(Throwable throwable) {
                this.result.notify();
                throw throwable;
            }

            this.result.notify();
        }
    }

    private final void fetchLongConfig() {
        synchronized(this.result) {
            try {
                MeasurementApp app = (MeasurementApp)this.service.app;
                this.result.set(app.config.getLongFlag(app.getProxy().getUserId(), Flags.longFlag));
            }
            catch(Throwable throwable) {
                this.result.notify();
                throw throwable;
            }

            this.result.notify();
        }
    }

    private final void fetchIntConfig() {
        synchronized(this.result) {
            try {
                MeasurementApp app = (MeasurementApp)this.service.app;
                this.result.set(app.config.getIntFlag(app.getProxy().getUserId(), Flags.intFlag));
            }
            catch(Throwable throwable) {
                this.result.notify();
                throw throwable;
            }

            this.result.notify();
        }
    }

    private final void fetchStringConfig() {
        synchronized(this.result) {
            try {
                MeasurementApp app = (MeasurementApp)this.service.app;
                AppConfig config = app.config;
                String userId = app.getProxy().getUserId();
                Flag flag = Flags.stringFlag;
                // With no user id the flag is resolved from null, so no stored per-user value is
                // looked up.
                if(userId == null) {
                    config.getClass();
                    this.result.set(((String)flag.get(null)));
                }
                else {
                    // The stored value for this user and the flag key goes through flag.get, which
                    // yields the String returned here.
                    this.result.set(((String)flag.get(config.store.get(userId, flag.key))));
                }
            }
            catch(Throwable throwable) {
                this.result.notify();
                throw throwable;
            }

            this.result.notify();
        }
    }
}
