// Stand-in for play-services-measurement internals (Firebase Analytics, not served): a component
// that holds its measurement service.
package app.measurement;

public class MeasurementComponent {
    public Object service;
}
