// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the base of every measurement component; it keeps the app.
package app.measurement;

public abstract class ComponentBase {
    public final MeasurementApp app;

    public ComponentBase(MeasurementApp app) {
        this.app = app;
    }
}
