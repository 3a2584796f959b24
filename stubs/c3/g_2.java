// Stand-in for Google UMP consent SDK (user-messaging-platform, not served), named by the build: the update-success listener.
package c3;

public class g_2 {
    public void a() {
    }
}
