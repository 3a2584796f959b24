// Stand-in for a Material component's window-inset state (its fields are private in the served Material): the left,
// top and right insets, applied by applyInsets().
package insets;

public class InsetState {
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    public void applyInsets() {
    }
}
