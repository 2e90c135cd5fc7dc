/*
 * Shows the teachers the user follows, reusing the teacher-list layout with a visible back button,
 * its own title and its own empty text. Pages come from the guru manager's requestIdols, or later
 * through onFocusTeacherList and onFocusTeacherListEmpty. The callbacks apply a page only when its
 * start index matches the last request, so replies for older pages are dropped. Unlike the general
 * list, each page replaces the adapter contents. A follow or unfollow result for the teacher last
 * opened from this list reloads the current page, so changes made on the detail screen show up
 * here.
 */
package com.yy.a.fe.activity.teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.GuruInfo;
import unnamed.GuruManager;
import unnamed.Navigator;
import unnamed.TeacherFocusCallbacks;
import unnamed.TeacherListAdapter;
import unnamed.TeacherSubListCloseListener;

public class TeacherSubListActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener,
        ServerLoadingViewAnimator.EmptyViewProvider, ServerLoadingViewAnimator.OnRetryClickListener,
        PullToRefreshBase.d, TeacherFocusCallbacks.FocusListListener,
        TeacherFocusCallbacks.FocusResultListener {

    /** 分页加载用的view **/
    private ServerLoadingViewAnimator mServerLoadingViewAnimator;

    /** 老师列表 **/
    private PullToRefreshListView mListView;
    /** 老师data适配器 **/
    private TeacherListAdapter mAdapter;

    private int startIndex;
    private int count;
    private long selectedTeacherId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before the first request lets replies to it reach this activity.
        NotificationCenter.INSTANCE.addObserver(this);

        setContentView(R.layout.fragment_teacher);

        ((TextView) findViewById(R.id.tv_title_teacher_list)).setText(R.string.str_my_sub_teacher);
        ImageView btnBack = (ImageView) findViewById(R.id.iv_back);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(new TeacherSubListCloseListener(this));

        // 适配器
        mAdapter = new TeacherListAdapter(1, getBaseContext());
        mAdapter.resources = getHostActivity().getBaseContext().getResources();

        mServerLoadingViewAnimator = (ServerLoadingViewAnimator) findViewById(R.id.loading_animator_teacher);
        mListView = (PullToRefreshListView) mServerLoadingViewAnimator.addContentView(
                R.layout.layout_pull_to_refresh_list, mAdapter,
                getString(R.string.no_subcribe_teacher_content));
        mListView.setAdapter(mAdapter);
        // 双向滚动
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(this);
        mListView.setOnItemClickListener(this);

        FEAppModel.INSTANCE.loadModel(getHostActivity(), GuruManager.class);
        loadTeachers(0, 10);
    }

    private void loadTeachers(int startFrom, int count) {
        // Once teacherTotal is known (above 0), a start at or beyond it issues no request and only
        // ends the pull gesture.
        if (FEAppModel.INSTANCE.getGuruManager().teacherTotal > 0
                && startFrom >= FEAppModel.INSTANCE.getGuruManager().teacherTotal) {
            mListView.onRefreshComplete();
        } else {
            // startIndex changes only when a request is actually made, and the callbacks use it to
            // reject replies for other pages.
            this.startIndex = startFrom;
            this.count = count;
            List<GuruInfo> result = FEAppModel.INSTANCE.getGuruManager().requestIdols(startFrom,
                    this.count);
            if (result != null) {
                showTeachers(result);
            }
        }
    }

    @Override
    public void onFocusTeacherList(int startFrom, int count) {
        if (startFrom == startIndex) {
            // The matching page is read back from the manager and replaces what the adapter held.
            List<GuruInfo> result = FEAppModel.INSTANCE.getGuruManager().getIdols(startFrom, count);
            showTeachers(result);
        }
    }

    @Override
    public void onFocusTeacherListEmpty(int startFrom, int count) {
        if (startFrom == startIndex) {
            // An empty reply clears the list by passing an empty list.
            showTeachers(new ArrayList<GuruInfo>());
        }
    }

    public void onTeacherListFail() {
        showTeachers(null);
    }

    private void showTeachers(List<GuruInfo> teachers) {
        mAdapter.setTeachers(teachers);
        mListView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        loadTeachers(0, 10);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // This uses the same clamp against idolTotal. With startIndex 10, count 10 and idolTotal
        // 15, the computed start of 20 is not below 15, so it becomes 5; with idolTotal 5 it
        // becomes 0.
        int i = startIndex + count;
        if (i >= FEAppModel.INSTANCE.getGuruManager().idolTotal) {
            i = FEAppModel.INSTANCE.getGuruManager().idolTotal - 10;
            if (i <= 0)
                i = 0;
        }
        loadTeachers(i, count);
    }

    @Override
    public void onRetryClick() {
        loadTeachers(0, 10);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TeacherListAdapter.ViewHolder h = (TeacherListAdapter.ViewHolder) view.getTag();
        if (h == null) {
            return;
        }

        GuruInfo detail = mAdapter.findTeacherById(h.teacherId);
        if (detail != null) {
            // The uid is kept so that follow results reported later can be matched to this
            // teacher.
            selectedTeacherId = detail.uid;
            // Type 1 makes TeacherDetailActivity look the teacher up in the followed list.
            Navigator.openTeacherDetail(getHostActivity(), detail, 1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFocusTeacherResult(int teacherId, int result) {
        // The result code is not checked, so any reply for this teacher reloads the current page
        // with the same start and count.
        if (selectedTeacherId == teacherId) {
            loadTeachers(startIndex, count);
        }
    }

    @Override
    public void onCancelFocusTeacherResult(int teacherId, int result) {
        if (selectedTeacherId == teacherId) {
            loadTeachers(startIndex, count);
        }
    }

    @Override
    public View createEmptyView(LayoutInflater inflater) {
        return null;
    }
}
