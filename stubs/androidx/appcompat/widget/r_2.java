// Stand-in for Google UMP consent SDK (user-messaging-platform, not served), named by the build: a consent request
// (named into appcompat's package by the build; not appcompat).
package androidx.appcompat.widget;

public class r_2 {
    public final Object params;

    public r_2(Object params) {
        this.params = params;
    }
}
