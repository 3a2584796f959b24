// Stand-in for Google UMP consent SDK (user-messaging-platform, not served), named by the build: the request parameters; c the debug settings.
package s8;

public class a_2 {
    public g0.f_2 c;
}
