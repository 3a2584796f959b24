// Stand-in for Google UMP consent SDK (user-messaging-platform, not served), named by the build: a consent-info update error (code, message).
package f7;

public class f0_2 extends RuntimeException {
    public final int code;

    public f0_2(int code, String message) {
        super(message);
        this.code = code;
    }
}
