// Stand-in for play-services-measurement internals (Firebase Analytics, not served): a component bound to the app.
package app.measurement;

public abstract class AppComponent {
    public final MeasurementApp app;

    public AppComponent(MeasurementApp app) {
        this.app = app;
    }
}
