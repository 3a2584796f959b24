// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: the ad view listener: e(view) delivers the view, c() reports a failure; field e is the
// OMID manager handed to the view.
package n2;

public class j_2 {
    public Object e;

    public void e(i_2 view) {
    }

    public void c() {
    }
}
