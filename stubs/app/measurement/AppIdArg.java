// Stand-in for play-services-measurement internals (Firebase Analytics, not served): an app id wrapped for logging. Only the members ads/web calls.
package app.measurement;

public final class AppIdArg {
    public final String appId;

    public AppIdArg(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return appId;
    }
}
