package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 成交动态：按成交日分组，组内每笔成交一行 */
public class DealStateAdapter extends BaseExpandableListAdapter {

    private final List<String> days = new ArrayList<String>();
    private final List<ArrayList<DealState>> groups = new ArrayList<ArrayList<DealState>>();
    private final DealRecordAdapter rows = new TodayDealAdapter();

    public void setData(LinkedHashMap<String, ArrayList<DealState>> states) {
        days.clear();
        groups.clear();
        if (states != null) {
            for (Map.Entry<String, ArrayList<DealState>> e : states.entrySet()) {
                days.add(e.getKey());
                groups.add(e.getValue());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return days.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return days.get(groupPosition);
    }

    @Override
    public DealState getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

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
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_strategy_deal_group, parent, false);
        view.setText(getGroup(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return rows.bindView(getChild(groupPosition, childPosition), convertView instanceof TextView ? null : convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
