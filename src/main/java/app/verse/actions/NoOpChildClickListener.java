/*
 * Child-click listener that returns false for every click, so it never marks a click as handled.
 */
package app.verse.actions;

import android.view.View;
import android.widget.ExpandableListView;

public final class NoOpChildClickListener implements ExpandableListView.OnChildClickListener {
    @Override
    public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        return false;
    }
}
