// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the app's metadata sent with remote calls.
package app.measurement;

public class e3_2 {
    public String appId;
}
