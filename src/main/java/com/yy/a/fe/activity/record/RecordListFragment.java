/*
 * Shows one flat list of record items in a pull-to-refresh list inside a loading animator, using
 * the record type from the fragment's arguments. Pull-down and retry ask the record model for the
 * first page of 20. The model answers through the query callbacks, which pass the items to the
 * inner adapter and close the refresh indicator. Only one group of each grouped result is
 * displayed, and the more-recommend callback does nothing.
 */
package com.yy.a.fe.activity.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.duowan.mobile.utils.NetworkUtils;
import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.app.CommonApp;
import com.yy.a.fe.R;
import com.yy.a.fe.widget.RecordView;
import com.yy.a.sdk_module.model.record.RecordModel;
import com.yy.a.sdk_module.model.record.RecordType;
import com.yy.a.util.DelayTask;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;
import com.yy.androidlib.util.sdk.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AwardPageCallback;
import unnamed.CollectionUtil;
import unnamed.ItemClickListener;
import unnamed.ListLastItemListener;
import unnamed.Logger2;
import unnamed.RecordCallbacks;
import unnamed.RecordItem;
import unnamed.CourseVideo;
import unnamed.ResumeTask;
import unnamed.ToastUtils;

@InjectObserver
public class RecordListFragment extends BaseFragment implements AwardPageCallback, RecordCallbacks.RecordQueryCallback, ServerLoadingViewAnimator.OnRetryClickListener, PullToRefreshBase.OnRefreshListener2 {
    @InjectModel
    public RecordModel recordModel;
    protected PullToRefreshListView listView;
    private int selectedPosition = -1;
    private VideoAdapter adapter;
    private List<RecordItem> items;
    private RecordType recordType;
    private ServerLoadingViewAnimator loadingAnimator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Needs an arguments bundle with a RecordType under "record_type"; a missing bundle makes
        // getArguments() return null and this line throw.
        recordType = (RecordType) getArguments().getSerializable("record_type");
        adapter = new VideoAdapter();
        View view = inflater.inflate(R.layout.fragment_container, container, false);
        loadingAnimator = (ServerLoadingViewAnimator) view.findViewById(R.id.load_animator);
        listView = (PullToRefreshListView) loadingAnimator.addContentView(R.layout.video_list, adapter, getString(R.string.no_record));
        listView.setOnRefreshListener(this);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setAdapter(adapter);
        listView.setOnLastItemVisibleListener(new ListLastItemListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resume work runs through a main-thread DelayTask with zero delay.
        new DelayTask(DelayTask.ThreadType.MAIN_THREAD, new ResumeTask(this), 0).start();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        recordModel.refreshByType(0, 20, recordType, this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        //do nothing
    }

    @Override
    public void onQueryRecordFailed(int code, String errorMsg) {
        // The fail view appears only if no list has loaded yet; otherwise the current items stay
        // on screen.
        if (CollectionUtil.isEmpty(items)) {
            loadingAnimator.showFailView(this);
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(CommonApp.getContext(), R.string.no_network);
        }
        // The refresh indicator is closed whether or not a network toast was shown.
        listView.onRefreshComplete();
    }

    @Override
    public void onRecordListAck(List<CourseVideo> recommends, Map<String, List<RecordItem>> records) {
        // only the last group of the result is shown
        for (List<RecordItem> value : records.values()) {
            // The loop leaves the field holding the last group in iteration order. For example,
            // {A: [a1], B: [b1, b2]} shows [b1, b2]. An empty map leaves the previous list in
            // place.
            items = value;
        }
        if (items == null) {
            // On a first load with an empty result, an empty list is used so the adapter receives
            // a non-null value.
            items = new ArrayList<>();
        }
        if (items != null) {
            adapter.setItems(items);
        }
        listView.onRefreshComplete();
    }

    @Override
    public void onMoreRecommendAck(List<CourseVideo> recommends, List<RecordItem> items) {
        //not used
    }

    @Override
    public void onRetryClick() {
        // Retry loads the first page, starting at 0 with 20 items.
        recordModel.loadPageByType(0, 20, recordType, this);
    }

    @Override
    public void onTitleDoubleClick() {
        ((ListView) listView.getRefreshableView()).smoothScrollToPosition(0);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public class VideoAdapter extends BaseAdapter<RecordItem> {
        private VideoAdapter() {
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            RecordView viewHolder;
            // The cast of a recycled view holds because this adapter returns only RecordViews.
            if (view == null) {
                viewHolder = new RecordView(parent.getContext());
            } else {
                viewHolder = (RecordView) view;
            }

            RecordItem item = (RecordItem) getItem(position);
            // A null item is logged and the view keeps its earlier data; the listener is still
            // attached with the null item.
            if (item == null) {
                Logger2.error(this, "teacher video data is null");
            } else {
                viewHolder.setData(item);
            }
            viewHolder.setOnClickListener(new ItemClickListener(this, item));
            return viewHolder;
        }
    }

    /**
     * Exposes the record type read from the arguments.
     */
    public static RecordType getRecordType(RecordListFragment fragment) {
        return fragment.recordType;
    }
}
