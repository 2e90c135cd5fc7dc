/*
 * Shows the user's followed teachers in a pull-to-refresh list backed by TeacherModel, paging by
 * offset in steps of pageSize. Every load goes through fetchTeachers, which arms an eight-second
 * timeout task and then asks the model for the list. The model answers through onFocusTeacherList
 * or onFocusTeacherListEmpty; both cancel that timeout and push items into the adapter. Resume,
 * pull-down and retry load from offset 0, while pull-up and follow or unfollow results load from
 * loadedCount. The listener and callback helpers reach back into the fragment through the static
 * accessors.
 */
package com.yy.a.fe.activity.teacher;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.login.UserInfoModel;
import com.yy.a.sdk_module.model.teacher.TeacherModel;
import com.yy.a.util.DelayTask;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.dialog.Dialogs;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CancelListener;
import unnamed.ConfirmListener;
import unnamed.FocusCallbacks;
import unnamed.HintCallback;
import unnamed.KnowListener;
import unnamed.TeacherInfo;
import unnamed.TeacherEntry;
import unnamed.TeacherListAdapter;
import unnamed.TimeoutCallback;

@InjectObserver
public class TeacherSubListFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        FocusCallbacks.TeacherListCallback, FocusCallbacks.FocusResultCallback,
        ServerLoadingViewAnimator.OnRetryClickListener, ServerLoadingViewAnimator.EmptyViewCreator,
        PullToRefreshBase.d {

    private ServerLoadingViewAnimator loadingAnimator;
    private PullToRefreshListView listView;
    private TeacherListAdapter adapter;

    private int pageSize = 10;
    /**
     * Set when a result holds fewer than pageSize entries past the requested start. While it is
     * true, pull-up runs the hint task instead of making a request.
     */
    private boolean noMoreData = false;
    /**
     * Size of the model's follow list after the last non-empty result. It is the offset for the
     * next pull-up and for follow or unfollow reloads.
     */
    private int loadedCount;

    /**
     * Both tasks are built in initTasks, run on the main thread, and hold this fragment through
     * their callbacks.
     */
    private DelayTask timeoutTask;
    private DelayTask hintTask;

    @InjectModel
    private TeacherModel teacherModel;

    @InjectModel
    private UserInfoModel userInfoModel;

    // Accessors used by the listener and callback classes
    public static ServerLoadingViewAnimator getLoadingAnimator(TeacherSubListFragment fragment) {
        return fragment.loadingAnimator;
    }

    /**
     * Routes through fetchTeachers, so requests made by helper classes also arm the timeout.
     */
    public static void requestTeachers(TeacherSubListFragment fragment, int start, int limit) {
        fragment.fetchTeachers(start, limit);
    }

    public static PullToRefreshListView getRefreshListView(TeacherSubListFragment fragment) {
        return fragment.listView;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View root = inflater.inflate(R.layout.fragment_teacher_list, container, false);
        adapter = new TeacherListAdapter(getContext());
        adapter.resources = getActivity().getBaseContext().getResources();
        loadingAnimator = (ServerLoadingViewAnimator) root
                .findViewById(R.id.loading_animator);
        // addContentView inflates the list container inside the animator, wires in the adapter and
        // the no-teacher text, and returns the list view that is cast here.
        listView = (PullToRefreshListView) loadingAnimator.addContentView(
                R.layout.include_listview_container,
                adapter, getString(R.string.no_hot_teacher));

        listView.setAdapter(adapter);
        // BOTH enables pull-down (reload from 0) and pull-up (next page), and both callbacks land
        // on this fragment.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(TeacherSubListFragment.this);
        ((ListView) listView.getRefreshableView()).setDivider(new ColorDrawable(getResources().getColor(R.color.color_1f)));
        ((ListView) listView.getRefreshableView()).setDividerHeight(1);
        listView.setOnItemClickListener(this);
        // Tasks are created once the views exist; fetchTeachers still creates them if a fetch
        // somehow runs before this point.
        initTasks();
        return root;
    }

    private void initTasks() {
        timeoutTask = new DelayTask(DelayTask.ThreadType.MAIN_THREAD, new TimeoutCallback(this), 8 * 1000);
        hintTask = new DelayTask(DelayTask.ThreadType.MAIN_THREAD, new HintCallback(this), 1000);
    }

    private void fetchTeachers(int start, int limit) {
        if (timeoutTask == null) {
            initTasks();
        }
        // The timeout is armed before the request, so if no reply arrives, TimeoutCallback runs
        // after 8 seconds.
        timeoutTask.start();
        teacherModel.loadFollowUsers(userInfoModel.getUid(), start, limit);
    }

    @Override
    public void onFocusTeacherList(int start, int limit) {
        timeoutTask.cancel();
        List<TeacherEntry> teacherList = teacherModel.getFollowList();
        // Example: start 10 with a model list of 17 gives 7 < 10, so noMoreData becomes true. A
        // list of 20 gives 10, so paging continues.
        if (teacherList.size() - start < pageSize) {
            noMoreData = true;
        } else {
            noMoreData = false;
        }
        // The adapter is replaced with the model's whole follow list, not just the new page, and
        // that list's size becomes the next offset.
        loadedCount = teacherList.size();
        showTeachers(new ArrayList<TeacherInfo>(teacherList));
    }

    @Override
    public void onFocusTeacherListEmpty(int start, int limit) {
        // Only the timeout is cancelled and the list cleared; noMoreData and loadedCount keep
        // their previous values.
        timeoutTask.cancel();
        showTeachers(new ArrayList<TeacherInfo>());
    }

    private void showTeachers(List<TeacherInfo> teachers) {
        adapter.setItems(teachers);
        // Ends the refresh indicator that the pull gesture started.
        listView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Cleared first, so a full reload turns paging back on even if the last page was short.
        noMoreData = false;
        fetchTeachers(0, pageSize);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (noMoreData) {
            // No request is made here; hintTask runs its callback one second later.
            hintTask.start();
        } else {
            fetchTeachers(loadedCount, pageSize);
        }
    }

    @Override
    public void onRetryClick() {
        fetchTeachers(0, pageSize);
    }

    @Override
    public View createEmptyView(LayoutInflater inflater) {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Builds a neutral dialog with three buttons whose listeners get this fragment. The cancel
        // and confirm listeners also get the dialog itself.
        Dialogs.NeutralDialogFragment dialog = new Dialogs.NeutralDialogFragment();
        dialog.setContent("title", "message");
        dialog.setNeutralButton("I Know!", new KnowListener(this));
        dialog.setCancelButton("cancel", new CancelListener(this, dialog));
        dialog.setConfirmText("confirm", new ConfirmListener(this, dialog));
        dialogModel.showDialog(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from offset 0 every time the fragment resumes, so coming back to it refreshes
        // the list.
        fetchTeachers(0, pageSize);
    }

    @Override
    public void onDestroy() {
        // The adapter reference is dropped before the base fragment is torn down.
        adapter = null;
        super.onDestroy();
    }

    @Override
    public void onFocusTeacherResult(long corpId, int originUid) {
        // After a follow result, requests from the current loadedCount instead of reloading from
        // 0; the unfollow result below does the same.
        fetchTeachers(loadedCount, pageSize);
    }

    @Override
    public void onCancelFocusTeacherResult(long corpId, int originUid) {
        fetchTeachers(loadedCount, pageSize);
    }
}
