/*
 * Shows record items grouped under titled headers in a pull-to-refresh expandable list that keeps
 * every group expanded. The fragment reads its record type from its arguments and builds the list
 * inside a loading animator. For the recommend type it also adds a header strip and a course
 * layout above the list. Pull-down and retry ask the record model for the first page, and the
 * model answers through the query callbacks. Those callbacks refill the shared ordered map of
 * groups and notify the inner adapter, which finds groups by walking that map in insertion order.
 */
package com.yy.a.fe.activity.record;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.mobile.utils.NetworkUtils;
import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.app.CommonApp;
import com.yy.a.fe.R;
import com.yy.a.fe.widget.RecordView;
import com.yy.a.fe.widget.view.ExcellentCourseLayout;
import com.yy.a.sdk_module.model.record.RecordModel;
import com.yy.a.sdk_module.model.record.RecordType;
import com.yy.a.util.DelayTask;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshExpandableListView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AwardPageCallback;
import unnamed.ChildItemClickListener;
import unnamed.CollectionUtil;
import unnamed.DimenUtils;
import unnamed.ExpandItemClickListener;
import unnamed.ExpandLastItemListener;
import unnamed.ExpandResumeTask;
import unnamed.ListUtils;
import unnamed.Logger2;
import unnamed.RecordCallbacks;
import unnamed.RecordItem;
import unnamed.CourseVideo;
import unnamed.ToastUtils;

@InjectObserver
public class RecordExpandableListFragment extends BaseFragment implements AwardPageCallback, RecordCallbacks.RecordQueryCallback, ServerLoadingViewAnimator.OnRetryClickListener, PullToRefreshBase.OnRefreshListener2 {
    @InjectModel
    public RecordModel recordModel;
    protected PullToRefreshExpandableListView expandableList;
    private ExpandableAdapter adapter;
    private View headerView;
    private ServerLoadingViewAnimator loadingAnimator;
    /**
     * The map's insertion order defines group positions; it is cleared and refilled rather than
     * reassigned, because the adapter reads this same field.
     */
    private Map<String, List<RecordItem>> groups;
    private ExcellentCourseLayout courseLayout;

    private RecordType recordType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The fragment must be created with an arguments bundle that holds a RecordType under
        // "record_type"; without a bundle, getArguments() returns null and this line throws.
        recordType = (RecordType) getArguments().getSerializable("record_type");
        groups = new LinkedHashMap<>();
        adapter = new ExpandableAdapter();
        View view = inflater.inflate(R.layout.fragment_container, container, false);
        loadingAnimator = (ServerLoadingViewAnimator) view.findViewById(R.id.load_animator);
        expandableList = (PullToRefreshExpandableListView) loadingAnimator.addContentView(R.layout.expandable_list, adapter, getString(R.string.no_record));
        if (recordType == RecordType.RECOMMEND) {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.moonph_head_bg_layout, null);
            // Width -1 is MATCH_PARENT, and the height is 50 dp converted to pixels.
            headerView.setLayoutParams(new AbsListView.LayoutParams(-1, DimenUtils.dpToPx(50.0F)));
            courseLayout = new ExcellentCourseLayout(getActivity());
            expandableList.addHeadView(headerView);
            expandableList.addHeadView(courseLayout);
        }
        expandableList.setOnRefreshListener(this);
        expandableList.setNoGroupExpand();
        expandableList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        expandableList.setAdapter(adapter);
        // Dividers are removed for both levels: there is no group divider, the child divider is
        // colour 0, and the height is 0, so rows sit flush.
        expandableList.getRefreshableView().setDivider(null);
        expandableList.getRefreshableView().setChildDivider(new ColorDrawable(0));
        expandableList.getRefreshableView().setDividerHeight(0);
        expandableList.setOnLastItemVisibleListener(new ExpandLastItemListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resume work is handed to a main-thread DelayTask with zero delay instead of running
        // inline.
        new DelayTask(DelayTask.ThreadType.MAIN_THREAD, new ExpandResumeTask(this), 0).start();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Reloads from the start with the same 0 and 20 arguments that retry uses.
        recordModel.refreshByType(0, 20, recordType, this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        //do nothing
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references ends the view's lifetime here; later callbacks see a null
        // courseLayout and skip the course update.
        headerView = null;
        courseLayout = null;
    }

    @Override
    public void onQueryRecordFailed(int code, String errorMsg) {
        // The fail view appears only when nothing has loaded yet, so a failed refresh keeps the
        // groups already on screen.
        if (CollectionUtil.isEmpty(groups)) {
            loadingAnimator.showFailView(this);
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(CommonApp.getContext(), R.string.no_network);
        }
        // The refresh indicator is closed on failure as well as on success.
        expandableList.onRefreshComplete();
    }

    @Override
    public void onRecordListAck(List<CourseVideo> recommends, Map<String, List<RecordItem>> records) {
        updateGroups(records);
        expandableList.onRefreshComplete();
        if (courseLayout != null) {
            // courseLayout is non-null only for the recommend type while the view exists.
            courseLayout.setItems(recommends, 4);
        }
    }

    @Override
    public void onMoreRecommendAck(List<CourseVideo> recommends, List<RecordItem> items) {
        // The model's recommend cache, not the callback's items, is the base for the rebuilt
        // groups; if the cache is empty, nothing changes.
        Map<String, List<RecordItem>> map = recordModel.getRecommendCache();
        if (!ListUtils.isEmpty(map)) {
            groups.clear();
            groups.putAll(map);
            // the newly loaded items are appended to the last group
            Iterator<String> iterator = groups.keySet().iterator();
            // LinkedHashMap has no last-key accessor, so the loop walks every key and keeps the
            // final one.
            String key = null;
            while (iterator.hasNext()) {
                key = iterator.next();
            }
            if (!ListUtils.isEmpty(key)) {
                // The extended list is put back under the same key, so it keeps the last position.
                // For example, groups A(3) and B(2) with 5 new items become A(3) and B(7).
                List<RecordItem> lastItems = ListUtils.toList(groups.get(key));
                lastItems.addAll(items);
                groups.put(key, lastItems);
                adapter.notifyDataSetChanged();
                if (courseLayout != null) {
                    courseLayout.setItems(recommends, 4);
                }
            }
        }
    }

    @Override
    public void onRetryClick() {
        if (recordType == RecordType.RECOMMEND) {
            // Recommend retries go through loadRecommend with the true flag, and every other type
            // goes through loadPageByType, each for the first 20 items.
            recordModel.loadRecommend(0, 20, true, this);
        } else {
            recordModel.loadPageByType(0, 20, recordType, this);
        }
    }

    @Override
    public void onTitleDoubleClick() {
        expandableList.smoothScrollToPosition(0);
    }

    /**
     * The parameter shadows the field, so the field is reached through this; the map is refilled
     * in place before the adapter is notified.
     */
    protected void updateGroups(Map<String, List<RecordItem>> groups) {
        this.groups.clear();
        this.groups.putAll(groups);
        adapter.notifyDataSetChanged();
    }

    /**
     * A recycled row reuses the ViewHolder stored in its tag, and a new row is inflated and tagged
     * once. Only recommend rows show the icon, set the recommend text and get a click listener
     * that carries the group position.
     */
    protected View getGroupView2(int position, String title, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_group_item, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
            holder.iconView = (ImageView) convertView.findViewById(R.id.add_iv);
            holder.titleView = (TextView) convertView.findViewById(R.id.expandable_type_text);
            holder.lineView = convertView.findViewById(R.id.expandable_line);
            holder.actionText = (TextView) convertView.findViewById(R.id.add_course_text);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (recordType == RecordType.RECOMMEND) {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.actionText.setText(R.string.recommend);
            convertView.setOnClickListener(new ExpandItemClickListener(this, position));
        } else {
            holder.iconView.setVisibility(View.GONE);
        }
        holder.lineView.setVisibility(View.VISIBLE);
        holder.titleView.setText(title);
        return convertView;
    }

    /**
     * Counts through the keys in insertion order and returns the key at the given position, or
     * null when the position is past the end. For example, position 2 in {A, B, C} gives C.
     */
    private String getGroupName(Map<String, List<RecordItem>> groups, int groupPosition) {
        int index = 0;
        String title = null;
        for (Iterator<String> i = groups.keySet().iterator(); i.hasNext(); ) {
            String str = i.next();
            if (index == groupPosition) {
                title = str;
                break;
            }
            index++;
        }
        return title;
    }

    /**
     * Walks the entries the same way and returns the list at the given position, or null when out
     * of range; getChildrenCount turns that null into 0.
     */
    private static List<RecordItem> getGroupItems(Map<String, List<RecordItem>> groups, int groupPosition) {
        int index = 0;
        List<RecordItem> videos = null;
        for (Map.Entry<String, List<RecordItem>> entry : groups.entrySet()) {
            if (groupPosition == index) {
                videos = entry.getValue();
                break;
            }
            index++;
        }
        return videos;
    }

    public static RecordType getRecordType(RecordExpandableListFragment fragment) {
        return fragment.recordType;
    }

    /**
     * Caches a group row's child views in the row's tag so that rebinding skips findViewById.
     */
    public static class ViewHolder {
        public ImageView iconView;
        public View lineView;
        public TextView actionText;
        public TextView titleView;

        protected ViewHolder() {
        }
    }

    public class ExpandableAdapter extends BaseExpandableListAdapter {

        private ExpandableAdapter() {
        }

        /**
         * Counts one row per header plus every item. For example, groups of 3 and 2 items give 5 +
         * 2 = 7.
         */
        public int getTotalCount() {
            int itemCount = 0;
            for (List<RecordItem> items : groups.values()) {
                itemCount += items.size();
            }
            return itemCount + groups.size();
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            List<RecordItem> items = getGroupItems(groups, groupPosition);
            return items == null ? 0 : items.size();
        }

        public String getGroupTitle(int position) {
            return getGroupName(groups, position);
        }

        /**
         * Finds the group's list by position and returns the item at the child position.
         */
        public RecordItem getChildItem(int groupPosition, int childPosition) {
            List<RecordItem> items = getGroupItems(groups, groupPosition);
            if (items == null || items.size() <= childPosition) {
                Logger2.error(this, "get teacher video error,group pos:%d,child pos:%d", groupPosition, childPosition);
            }
            return items.get(childPosition);
        }

        @Override
        public Object getGroup(int groupPosition) {
            return getGroupTitle(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return getChildItem(groupPosition, childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

            return getGroupView2(groupPosition, getGroupTitle(groupPosition), convertView, parent);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            RecordView view;
            // Any convertView that is not a RecordView is replaced with a new one.
            if (convertView != null && (convertView instanceof RecordView)) {
                view = (RecordView) convertView;
            } else {
                view = new RecordView(parent.getContext());
            }
            // The first child hides both lines, and later children show the first line.
            if (childPosition == 0) {
                view.setLineVisibility(View.GONE, View.GONE);
            } else {
                view.setLineVisibility(View.VISIBLE, View.GONE);
            }
            RecordItem item = getChildItem(groupPosition, childPosition);
            view.setData(item);
            // A new listener is attached on every bind, so a recycled view always clicks through
            // to its current item.
            view.setOnClickListener(new ChildItemClickListener(this, item));
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children report as not selectable; clicks come from the listener set on each child
            // view.
            return false;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // Expanding every group after each data change keeps newly added groups open as well.
            expandableList.expandAll();
        }
    }
}
