// Stand-in for Google UMP consent SDK (user-messaging-platform, not served), named by the build: the debug settings; d whether this is a debug device.
package g0;

public class f_2 {
    public boolean d;
}
