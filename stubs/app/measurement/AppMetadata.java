// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the app's metadata sent with remote calls.
package app.measurement;

public class AppMetadata {
    public String appId;
}
