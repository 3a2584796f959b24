/*
 * Group-collapse listener that does nothing when an expandable list group collapses.
 */
package app.verse.actions;

import android.widget.ExpandableListView;

public final class EmptyGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    @Override
    public final void onGroupCollapse(int groupPosition) {
    }
}
