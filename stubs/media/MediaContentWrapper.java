// Stand-in for the Google Mobile Ads MediaContent wrapper (internal name media.MediaContentWrapper).
package media;

public class MediaContentWrapper {
    public final Object binder;

    public MediaContentWrapper(Object binder) {
        this.binder = binder;
    }
}
