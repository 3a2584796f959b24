// Stand-in for an action callback interface of a library not identified (not served): onAction runs the action.
package ui;

public interface ActionListener {
    void onAction();
}
