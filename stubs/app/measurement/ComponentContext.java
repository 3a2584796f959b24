// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the context each component is
// built from: the app and the created/initialized counters.
package app.measurement;

public class ComponentContext {
    public final MeasurementApp app;
    public int componentsCreated;
    public int componentsInitialized;

    public ComponentContext(MeasurementApp app) {
        this.app = app;
    }

    public Object getClock() {
        return app.clock;
    }
}
