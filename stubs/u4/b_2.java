// Stand-in for Google Mobile Ads VideoController (obfuscated u4.b_2), and for UMP consent's request
// builder, which the app calls under the same name.
package u4;

public class b_2 {
    public d6.x1_2 binder;

    // UMP consent (for DispatchTask kind 3): builds the consent request for the activity.
    public Object y(android.app.Activity activity, s8.a_2 params) {
        return params;
    }

    public void x(d6.x1_2 binder) {
        this.binder = binder;
    }
}
