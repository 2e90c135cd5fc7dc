/*
 * Backs an expandable list of live categories. Each group is a MainCategory shown as a header, and
 * its children are rows of `columns` live cells paged out of the group's lives list through
 * PageUtils. getGroupView binds the header and, where it is clickable, attaches a
 * GroupHeaderClickListener for tab switching. getChildView builds or reuses a horizontal row and
 * wires each filled cell to a LiveCellClickListener. The column count is read from a resource at
 * construction, and setGroups swaps in new data and refreshes the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.util.ArrayList;
import java.util.List;

public class MainPageExpandableAdapter extends BaseExpandableListAdapter {
    private int columns;
    private List<MainCategory> groups = new ArrayList<MainCategory>();
    /**
     * The width is 0 with weight 1, so each live cell takes an equal share of the row.
     */
    private final LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    private final LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    public MainPageExpandableAdapter(Context context) {
        // Reads the column count from an integer resource, so it can differ by resource
        // qualifiers. It is fixed for the adapter's lifetime.
        columns = context.getResources().getInteger(R.integer.live_main_page_columns);
        groupParams.setMargins(0, DimenUtils.dip2px(context, 15), DimenUtils.dip2px(context, 10), 0);
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildData(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child id is 0, and hasStableIds returns false, so the list does not rely on ids to
        // track rows.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupData(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns the number of rows of cells, not the number of lives, in the group.
        return PageUtils.getPageCount(groups.get(groupPosition).lives, columns);
    }

    public MainCategory getGroupData(int groupPosition) {
        return groups.get(groupPosition);
    }

    public ChannelJoinRequest getChildData(int groupPosition, int childPosition) {
        // Indexes lives directly by childPosition, whereas getChildView treats childPosition as a
        // row number.
        return groups.get(groupPosition).lives.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group id is 0, like the child ids.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder tempViewHolder;
        if (convertView == null || !(convertView.getTag() instanceof GroupViewHolder)) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_page_header, null);
            tempViewHolder = new GroupViewHolder();
            // Every child cell is added with this same params object, so this 10-pixel bottom
            // margin applies to all of them.
            childParams.setMargins(0, 0, 0, 10);
            tempViewHolder.title = (TextView) convertView.findViewById(R.id.tv_name);
            tempViewHolder.splitter = convertView.findViewById(R.id.view_splitter);
            tempViewHolder.moreView = convertView.findViewById(R.id.view_more);
            tempViewHolder.arrow = convertView.findViewById(R.id.iv_arrow_icon);
            tempViewHolder.container = (LinearLayout) convertView.findViewById(R.id.ll_live_container);
        } else {
            tempViewHolder = (GroupViewHolder) convertView.getTag();
        }

        final MainCategory group = getGroupData(groupPosition);
        tempViewHolder.title.setText(group.listName);
        // The first group has no splitter, so no divider appears above the top header.
        if (groupPosition == 0) {
            tempViewHolder.splitter.setVisibility(View.GONE);
        } else {
            tempViewHolder.splitter.setVisibility(View.VISIBLE);
        }
        // Title, "more" view and arrow stay available only when there is more than one group and
        // this group has lives. Otherwise all three are hidden.
        if (getGroupCount() > 1 && group.lives.size() > 0) {
            // The "mmore" group's header is drawn on plain white with no "more" view or arrow, and
            // is made non-clickable. Every other qualifying header gets a listener that switches
            // tabs.
            if ("mmore".equals(group.tabId)) {
                tempViewHolder.moreView.setVisibility(View.GONE);
                tempViewHolder.arrow.setVisibility(View.GONE);
                convertView.setBackgroundResource(R.color.white);
                convertView.setClickable(false);
            } else {
                convertView.setOnClickListener(new GroupHeaderClickListener(this, group));
            }
        } else {
            tempViewHolder.title.setVisibility(View.GONE);
            tempViewHolder.moreView.setVisibility(View.GONE);
            tempViewHolder.arrow.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        if (convertView == null || !(convertView.getTag() instanceof ChildViewHolder)) {
            viewHolder = new ChildViewHolder();
            LinearLayout layout = new LinearLayout(parent.getContext());
            // Padding is 8dp on the left and right and 10dp at the bottom, converted to pixels for
            // this context.
            layout.setPadding(DimenUtils.dip2px(parent.getContext(), 8), 0, DimenUtils.dip2px(parent.getContext(), 8), DimenUtils.dip2px(parent.getContext(), 10));
            layout.setBackgroundResource(android.R.color.white);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            for (int c = 0; c < columns; c++) {
                View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_page_cell, null);
                layout.addView(cellView, childParams);
                LinearLayout tvNumTime = (LinearLayout) cellView.findViewById(R.id.tv_num_time_container);
                viewHolder.cells.add(cellView);
                TextView tv_name = (TextView) cellView.findViewById(R.id.tv_name);
                viewHolder.titles.add(tv_name);
                TextView tv_number = (TextView) tvNumTime.findViewById(R.id.tv_user_count);
                viewHolder.userCounts.add(tv_number);
                TextView tv_time = (TextView) tvNumTime.findViewById(R.id.tv_start_time);
                viewHolder.startTimes.add(tv_time);
                ImageView tv_thumb = (ImageView) cellView.findViewById(R.id.iv_thumb);
                viewHolder.thumbs.add(tv_thumb);
                TextView tv_liveTag = (TextView) cellView.findViewById(R.id.tv_live_tag);
                viewHolder.liveTags.add(tv_liveTag);
            }
            convertView = layout;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        for (int c = 0; c < columns; c++) {
            // Picks the live item for this row and column; a null result hides the cell below.
            final ChannelJoinRequest liveInfo = (ChannelJoinRequest) PageUtils.getPageItem(groups.get(groupPosition).lives, columns, childPosition, c);
            TextView name = viewHolder.titles.get(c);
            TextView number = viewHolder.userCounts.get(c);
            TextView time = viewHolder.startTimes.get(c);
            View cell = viewHolder.cells.get(c);
            TextView liveTag = viewHolder.liveTags.get(c);
            ImageView thumb = viewHolder.thumbs.get(c);

            if (null != liveInfo) {
                name.setText(liveInfo.liveName);
                // The text tag is shown only when it is non-null and non-empty; otherwise it is
                // removed from the layout.
                if (liveInfo.textTag != null && !"".equals(liveInfo.textTag)) {
                    liveTag.setText(liveInfo.textTag);
                    liveTag.setVisibility(View.VISIBLE);
                } else {
                    liveTag.setVisibility(View.GONE);
                }
                // The user count is shown after two leading spaces.
                number.setText("  " + String.valueOf(liveInfo.userCount));
                // The live time is followed by "分钟" (minutes).
                time.setText("  " + liveInfo.liveTime + "分钟");
                ImageHelper.displayFitWidth(thumb, liveInfo.thumbUrl);
                // A new listener is created on each bind, so a recycled cell always joins the
                // channel it currently shows.
                cell.setOnClickListener(new LiveCellClickListener(this, parent, cell, liveInfo));
                cell.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the empty slot's width, so a partly filled last row stays
                // aligned with the full rows above it.
                cell.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are never selectable as list items, so clicks are handled only by the per-cell
        // listeners.
        return false;
    }

    static class GroupViewHolder {
        TextView title;
        View splitter;
        View moreView;
        View arrow;
        LinearLayout container;
    }

    static class ChildViewHolder {
        public java.util.List<View> cells = new ArrayList<View>();
        public java.util.List<TextView> titles = new ArrayList<TextView>();
        public java.util.List<TextView> userCounts = new ArrayList<TextView>();
        public java.util.List<ImageView> thumbs = new ArrayList<ImageView>();
        public java.util.List<TextView> startTimes = new ArrayList<TextView>();
        public java.util.List<TextView> liveTags = new ArrayList<TextView>();
    }

    public void setGroups(List<MainCategory> groups) {
        // Keeps the caller's list by reference; later changes to it show up on the next refresh.
        this.groups = groups;
        notifyDataSetChanged();
    }

    public List<MainCategory> getGroups() {
        return groups;
    }
}
