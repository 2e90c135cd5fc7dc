/*
 * Shows the user's collected videos as a pull-to-refresh list loaded from RecordModel in pages of
 * PAGE_SIZE, with the model's callbacks filling the adapter. Each list request starts an 8-second
 * DelayTask, and onResult cancels it. The hasMore flag decides whether a pull-up asks for another
 * page. A long press, or a tap on an item whose status is not 6, opens a popup menu. Deleting
 * sends uncollectVideo and shows a progress dialog that only onDeleteSuccess or onDeleteFailed
 * hides.
 */
package com.yy.a.fe.activity.profile;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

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
import unnamed.RecordFavoritesBackListener;
import unnamed.RecordFavoritesContentCreator;
import unnamed.RecordFavoritesRetryListener;
import unnamed.RecordFavoritesRightActionListener;
import unnamed.RecordFavoritesTimeoutTask;
import unnamed.PopupClickListener;
import unnamed.PopupKeyListener;
import unnamed.RecordFavoritesAdapter;
import unnamed.StatisticsManager;
import unnamed.RecordItem;
import unnamed.ToastUtils;

/**
 * 收藏视频页面
 *
 */
@InjectObserver
public class RecordFavoritesActivity extends BaseFragmentActivity implements
    AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        RecordCallbacks.FavoritesListener,RecordCallbacks.DeleteListener,PullToRefreshBase.d {
    /**
     * Serves as both the size of each request and the end-of-list test: an appended page with
     * fewer than 10 items means there is nothing more to fetch.
     */
    public static final int PAGE_SIZE = 10;
    private PullToRefreshListView mListView;
    private ServerLoadingViewAnimator mServerLoadingViewAnimator;
    private RecordFavoritesAdapter mAdapter;
    private YYProgressHud mProgressLayout;
    private Dialog mDialog;

    @InjectModel
    private RecordModel mRecordModel;

    @InjectModel
    private DialogModel mDialogModel;

    /**
     * Reset to true on resume and on pull-down, and cleared only in onResult's append branch;
     * while false, a pull-up just closes the refresh indicator.
     */
    private boolean hasMore = true;

    /**
     * Single reusable timer, created lazily by startTimeoutTask if still null and cancelled by the
     * result and delete callbacks.
     */
    private DelayTask mDelayTask;

    // Accessor used by the delete menu.
    public static void delete(RecordFavoritesActivity activity, RecordItem item) {
        // Goes through deleteRecord, so the network check and progress dialog apply to every
        // delete from outside this class.
        activity.deleteRecord(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        initViews();
        initDelayTask();
    }

    private void initViews() {
        setTitleText(getString(R.string.record_favorices_title));
        setRightButton(true,R.drawable.ic_action_setting,"",new RecordFavoritesRightActionListener(RecordFavoritesActivity.this));
        setLeftButton(false,0,getString(R.string.record_favorices_back),new RecordFavoritesBackListener(RecordFavoritesActivity.this));

        mAdapter = new RecordFavoritesAdapter();
        mServerLoadingViewAnimator = (ServerLoadingViewAnimator) findViewById(R.id.animator);
        // The animator hosts the list layout and returns its inflated view, which must be a
        // PullToRefreshListView for the cast below to succeed.
        View contentView = mServerLoadingViewAnimator.addContentView(
                R.layout.fragment_listview, mAdapter,
                new RecordFavoritesContentCreator(this));
        mListView = (PullToRefreshListView) contentView;
        mListView.setAdapter(mAdapter);
        // BOTH enables both gestures: a pull-down reloads from offset 0 and a pull-up asks for the
        // next page.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(this);
        mListView.setOnItemClickListener(this);
        mListView.setOnItemLongClickListener(this);

        // Built once and reused for every delete; it ignores outside touches so it stays up until
        // a delete callback hides it.
        mDialog = new Dialog(this, R.style.InputDialog);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(R.layout.progress_layout);
        mProgressLayout = (YYProgressHud) mDialog.findViewById(R.id.progress_content_layout);
        mProgressLayout.setMessage(R.string.record_deleting);
    }

    private void initDelayTask() {
        // The timeout is 1000 * 8 = 8000 ms and runs on the main thread.
        mDelayTask = new DelayTask(DelayTask.ThreadType.MAIN_THREAD, new RecordFavoritesTimeoutTask(this), 1000 * 8);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads the first page from scratch rather than keeping
        // earlier pages.
        mRecordModel.loadCollected(0, PAGE_SIZE);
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
        mRecordModel.loadCollected(0,PAGE_SIZE);
        startTimeoutTask();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if(!hasMore){
            // Still needs onRefreshComplete, otherwise the pull-up indicator would keep spinning
            // with no request behind it.
            mListView.onRefreshComplete();
        }else {
            // The offset is the number of items already shown. For example, with 20 items loaded,
            // this asks for items 20 to 29.
            mRecordModel.loadCollected(mAdapter.getCount(), PAGE_SIZE);
            startTimeoutTask();
        }
    }

    @Override
    public void onResult(List<RecordItem> result,int count) {
        // A count of 0 replaces the whole list; any other count appends. A short page clears
        // hasMore only when appended, e.g. an appended page of 7 items (7 < 10) stops further
        // pull-ups.
        mDelayTask.cancel();
        mListView.onRefreshComplete();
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
        mServerLoadingViewAnimator.showFailView(new RecordFavoritesRetryListener(this));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        RecordItem item = (RecordItem) parent.getItemAtPosition(position);
        showPopupMenu(view,item);
        // Returning true consumes the long press, so onItemClick does not fire for the same
        // gesture.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StatisticsManager.getInstance().reportEvent(EventId.E_8_0);
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToast(this, R.string.record_network_invalid);
            return;
        }

        RecordItem item = (RecordItem) parent.getItemAtPosition(position);
        // Only status 6 opens playback with the item's playKey; any other status falls back to the
        // same popup menu as a long press.
        if(item.status ==6) {
            AwardNavigator.openRecord((Context) this, item, item.playKey);
        }else {
            showPopupMenu(view,item);
        }
    }

    private void deleteRecord(final RecordItem item) {
        StatisticsManager.getInstance().reportEvent(EventId.E_8_0);
        if(!NetworkUtils.isNetworkAvailable()){
            ToastUtils.showToast(this,R.string.record_network_invalid);
            return;
        }
        // The dialog appears after the request is sent and stays until onDeleteSuccess or
        // onDeleteFailed hides it.
        mRecordModel.uncollectVideo(item.id);
        mDialog.show();
    }

    private void showPopupMenu(View parent,final RecordItem item) {
        View popView = getLayoutInflater().inflate(R.layout.popupmenu_window, null);


        // -2 is WRAP_CONTENT for both width and height, so the menu sizes to its content.
        final PopupWindow popupWindow = new PopupWindow(popView, -2, -2);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background drawable (here an empty bitmap) is what lets a PopupWindow handle
        // outside touches and dismiss on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(this.getResources(), (Bitmap) null));
        popView.setOnKeyListener(new PopupKeyListener(this,popupWindow));
        popView.setOnClickListener(new PopupClickListener(this,item,popupWindow));

        popView.setFocusable(true);

        int[] location = new int[2];
        parent.getLocationOnScreen(location);

        popupWindow.getContentView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // measure(0, 0) uses UNSPECIFIED specs, so getMeasuredHeight gives the popup's natural
        // height for the offset below. For example, a row at y=400 with height 120 and a popup of
        // height 80 gives 400 - 80 + 60 = 380.
        popupWindow.getContentView().measure(0, 0);
        // 弹窗水平居中，底边对齐条目的竖直中线
        popupWindow.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                 0, location[1] - popView.getMeasuredHeight() + parent.getHeight() / 2);
    }

    @Override
    public void onDeleteSuccess(long rid) {
        mDelayTask.cancel();
        mDialog.hide();
        // Removes the row locally by its id without reloading the list.
        mAdapter.removeItem(rid);
    }

    @Override
    public void onDeleteFailed(long rid) {
        mDelayTask.cancel();
        mDialog.hide();
        // On failure the dialog closes and the row stays in the adapter.
        ToastUtils.showToast(this,"删除视频失败");
    }

}
