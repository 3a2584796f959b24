// Stand-in for a Material component's window-inset state (internal name insets.InsetState).
package insets;

public class InsetState {
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    public void applyInsets() {
    }
}
