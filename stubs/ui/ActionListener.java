// Stand-in for a library action callback (internal name ui.ActionListener).
package ui;

public interface ActionListener {
    void onAction();
}
