/*
 * Feeds an ExpandableListView from two collections: months gives the order and text of the groups,
 * and readingsByMonth maps each month name to its list of reading lines. Every count and child
 * lookup goes through months.get(groupPosition) and then the map, so the list and the map must
 * agree. Row views are inflated only when the list offers no recycled view, and otherwise only
 * their text is replaced.
 */
package plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.pelralio.R;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The reading plan's expandable list: one group per month name, its children the month's reading
 * lines from the map.
 */
public final class ReadingPlanAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final List<String> months;
    /**
     * Each entry of months must be a key here. For a month with no entry, get returns null and the
     * count or child lookup throws NullPointerException. Group order comes from the list, not from
     * the map's insertion order.
     */
    public final LinkedHashMap<String, ? extends List<String>> readingsByMonth;

    public ReadingPlanAdapter(Context context, List<String> months, LinkedHashMap<String, ? extends List<String>> readingsByMonth) {
        this.context = context;
        this.months = months;
        this.readingsByMonth = readingsByMonth;
    }

    @Override
    public int getGroupCount() {
        return months.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Example: with months ["Janeiro"] and a map {"Janeiro": [a, b, c]}, group 0 has 3
        // children.
        return readingsByMonth.get(months.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return months.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return readingsByMonth.get(months.get(groupPosition)).get(childPosition);
    }

    /**
     * Ids are plain positions, unique only within their level; child 0 of every group has id 0.
     * hasStableIds returning false tells the list not to rely on these ids across data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The group layout is inflated only for a new row. Passing parent supplies layout params,
        // and the false flag keeps the view unattached, as the adapter contract requires.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group_plano, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.listTitle)).setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_plano, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.expandedListItem)).setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every reading can be selected, so taps on child rows reach the list's child-click
        // listener.
        return true;
    }
}
