// Stand-in for Google UMP consent SDK (user-messaging-platform, not served), named by the build: a consent form.
package f7;

public class m_2 {
}
