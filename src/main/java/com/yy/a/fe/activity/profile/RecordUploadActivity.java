/*
 * Shows the user's uploaded videos in a pull-to-refresh list, paged in groups of PAGE_SIZE through
 * RecordModel.loadUploaded and filled by the model's onResult callback. An 8-second DelayTask
 * starts with each list request, and onResult cancels it. The hasMore flag decides whether a
 * pull-up fetches another page. Tapping an item whose review status is 6 plays it; any other
 * status shows a notice and reloads the first page.
 */
package com.yy.a.fe.activity.profile;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.duowan.mobile.utils.NetworkUtils;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.statistics.EventId;
import com.yy.a.model.DialogModel;
import com.yy.a.sdk_module.model.record.RecordModel;
import com.yy.a.util.DelayTask;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.YYProgressHud;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;

import java.util.List;

import unnamed.AwardNavigator;
import unnamed.RecordCallbacks;
import unnamed.RecordUploadBackListener;
import unnamed.RecordUploadContentCreator;
import unnamed.RecordUploadRetryListener;
import unnamed.RecordUploadRightActionListener;
import unnamed.RecordUploadTimeoutTask;
import unnamed.RecordUploadAdapter;
import unnamed.StatisticsManager;
import unnamed.RecordItem;
import unnamed.ToastUtils;

/**
 * 上传视频页面
 *
 */
@InjectObserver
public class RecordUploadActivity extends BaseFragmentActivity implements
    AdapterView.OnItemClickListener,
        RecordCallbacks.UploadListener,PullToRefreshBase.d {
    /**
     * Used both as the request size and as the end test: an appended page shorter than 10 items
     * ends paging.
     */
    public static final int PAGE_SIZE = 10;
    private PullToRefreshListView mListView;
    private ServerLoadingViewAnimator mServerLoadingViewAnimator;
    private RecordUploadAdapter mAdapter;
    private YYProgressHud mProgressLayout;
    private Dialog mDialog;

    @InjectModel
    private RecordModel mRecordModel;

    @InjectModel
    private DialogModel mDialogModel;

    /**
     * Set true on resume and pull-down, and cleared only when an appended page comes back short.
     */
    private boolean hasMore = true;

    /**
     * Started with each list request and cancelled in onResult; startTimeoutTask recreates it if
     * it is null.
     */
    private DelayTask mDelayTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the favorites screen, so the animator id below must exist in it.
        setContentView(R.layout.activity_favorites);
        initViews();
        initDelayTask();
    }

    private void initViews() {
        setTitleText(getString(R.string.record_upload_title));
        setRightButton(true,R.drawable.ic_action_setting,"",new RecordUploadRightActionListener(RecordUploadActivity.this));
        setLeftButton(false,0,getString(R.string.record_upload_back),new RecordUploadBackListener(RecordUploadActivity.this));

        mAdapter = new RecordUploadAdapter();
        mServerLoadingViewAnimator = (ServerLoadingViewAnimator) findViewById(R.id.animator);
        View contentView = mServerLoadingViewAnimator.addContentView(
                R.layout.fragment_listview, mAdapter,
                new RecordUploadContentCreator(this));
        mListView = (PullToRefreshListView) contentView;
        mListView.setAdapter(mAdapter);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(this);
        mListView.setOnItemClickListener(this);

        mDialog = new Dialog(this, R.style.InputDialog);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(R.layout.progress_layout);
        mProgressLayout = (YYProgressHud) mDialog.findViewById(R.id.progress_content_layout);
        mProgressLayout.setMessage(R.string.record_deleting);
    }

    private void initDelayTask() {
        // The timeout is 1000 * 8 = 8000 ms, run on the main thread.
        mDelayTask = new DelayTask(DelayTask.ThreadType.MAIN_THREAD, new RecordUploadTimeoutTask(this), 1000 * 8);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume discards earlier pages and reloads from offset 0.
        mRecordModel.loadUploaded(0, PAGE_SIZE);
        startTimeoutTask();
        hasMore = true;
    }

    private void startTimeoutTask(){
        if(mDelayTask == null){
            initDelayTask();
        }
        mDelayTask.start();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        hasMore = true;
        mRecordModel.loadUploaded(0,PAGE_SIZE);
        startTimeoutTask();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Closes the indicator even when no request is made, so the pull-up gesture still ends.
        if(!hasMore){
            mListView.onRefreshComplete();
        }else {
            // The next offset equals the items already shown. For example, 10 loaded items means
            // the request starts at 10.
            mRecordModel.loadUploaded(mAdapter.getCount(), PAGE_SIZE);
            startTimeoutTask();
        }
    }

    @Override
    public void onResult(List<RecordItem> result,int count) {
        mDelayTask.cancel();
        mListView.onRefreshComplete();
        // A count of 0 replaces the adapter contents and any other count appends. For example, an
        // appended page of 4 items is below 10 and sets hasMore to false.
        if(count == 0){
            mAdapter.setItems(result);
        }else {
            mAdapter.addItems(result);
            if(result.size() < PAGE_SIZE){
                hasMore = false;
            }
        }
    }

    @Override
    public void onFailed() {
        mServerLoadingViewAnimator.showFailView(new RecordUploadRetryListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StatisticsManager.getInstance().reportEvent(EventId.E_8_0);
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToast(this, R.string.record_network_invalid);
            return;
        }

        RecordItem item = (RecordItem) parent.getItemAtPosition(position);
        // reviewStatus 6 is the only value that opens playback with the item's playKey.
        if (item.reviewStatus == 6) {
            AwardNavigator.openRecord((Context) this, item, item.playKey);
        } else {
            ToastUtils.showToast(RecordUploadActivity.this,R.string.record_review);
            // Reloads the first page after the notice. No timeout task is started for this
            // request.
            mRecordModel.loadUploaded(0, PAGE_SIZE);
        }
    }

}
