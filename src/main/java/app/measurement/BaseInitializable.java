/*
 * Initialization guard for AppComponent subclasses: construction adds one to the app's
 * componentCount, and initialize calls the subclass hook unless the initialized flag is already
 * set.
 */
package app.measurement;

public abstract class BaseInitializable extends AppComponent {
    public boolean initialized;

    public BaseInitializable(MeasurementApp app) {
        super(app);
        ((MeasurementApp)this.app).componentCount++;
    }

    public final void checkInitialized() {
        if(!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if(this.initialized) {
            throw new IllegalStateException("Can\'t initialize twice");
        }

        // Only a false result increments failureCount and sets initialized; after a true result
        // neither happens, so checkInitialized still throws and initialize may run again.
        if(!this.onInitialize()) {
            ((MeasurementApp)this.app).failureCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
