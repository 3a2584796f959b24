// Stand-in for UMP consent's request builder (user-messaging-platform, not served).
package u4;

public class b_2 {
    // UMP consent (for DispatchTask kind 3): builds the consent request for the activity.
    public Object y(android.app.Activity activity, s8.a_2 params) {
        return params;
    }
}
