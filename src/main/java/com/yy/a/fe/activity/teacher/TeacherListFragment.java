/*
 * Lists teachers in a pull-to-refresh list wrapped by a loading animator. Each load goes through
 * the guru manager's requestTeachers. A non-null return is shown at once; otherwise the data is
 * expected later through onTeacherListResult. Either way, showTeachers hands the manager's whole
 * teachers list to the adapter, so pages accumulate in the manager. startIndex and count remember
 * the last requested page so a pull-up can compute the next one, and tapping a row opens the
 * detail screen with type 0.
 */
package com.yy.a.fe.activity.teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragment;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;

import java.util.List;

import unnamed.GuruInfo;
import unnamed.GuruManager;
import unnamed.Navigator;
import unnamed.TeacherListAdapter;
import unnamed.TeacherListeners;

/**
 * 老师列表
 * 
 */
public class TeacherListFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        ServerLoadingViewAnimator.OnRetryClickListener, PullToRefreshBase.d,
        TeacherListeners.TeacherListListener {

    /** 根 view **/
    private View rootView;

    /** 分页加载用的view **/
    private ServerLoadingViewAnimator loadingAnimator;

    /** 老师列表 **/
    private PullToRefreshListView listView;
    /** 老师data适配器 **/
    private TeacherListAdapter adapter;

    private int startIndex;
    private int count;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_teacher, container, false);

        // 适配器
        adapter = new TeacherListAdapter(0, getHostActivity().getBaseContext());
        adapter.resources = getHostActivity().getBaseContext().getResources();
        
        loadingAnimator = (ServerLoadingViewAnimator) rootView
                .findViewById(R.id.loading_animator_teacher);
        
        // addContentView returns the list view it placed inside the animator, using the given
        // no-content text for the empty state.
        listView = (PullToRefreshListView) loadingAnimator.addContentView(
                R.layout.layout_pull_to_refresh_list, adapter,
                getString(R.string.nocontent));
        listView.setAdapter(adapter);
        // 双向滚动
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);

        // The guru manager is loaded before the first request because loadTeachers reaches it
        // through FEAppModel.
        FEAppModel.INSTANCE.loadModel(getHostActivity(), GuruManager.class);
        loadTeachers(0, 10);

        return rootView;
    }

    

    private void loadTeachers(int startFrom, int count) {
        // These are recorded before the request, so a pull-up issued while a reply is pending
        // already counts from the new page.
        this.startIndex = startFrom;
        this.count = count;
        List<GuruInfo> result = FEAppModel.INSTANCE.getGuruManager().requestTeachers(startFrom,
                this.count);
        if (result != null) {
            showTeachers(result);
        }
    }

    @Override
    public void onTeacherListResult(int startFrom, int count) {
        List<GuruInfo> result = FEAppModel.INSTANCE.getGuruManager().getTeacherRange(startFrom, count);
        showTeachers(result);
    }

    @Override
    public void onTeacherListFail() {

    }

    private void showTeachers(List<GuruInfo> teachers) {
        // This shows the manager's accumulated teachers list and ends any pull gesture in
        // progress.
        adapter.setTeachers(FEAppModel.INSTANCE.getGuruManager().teachers);
        listView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        loadTeachers(0, 10);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // With startIndex 20 and count 10 the next start is 30. If teacherTotal is 25, the start
        // is pulled back to 15. If the total is 10 or less, including 0 before anything is known,
        // the start becomes 0.
        int i = startIndex + count;
        if (i >= FEAppModel.INSTANCE.getGuruManager().teacherTotal) {
            i = FEAppModel.INSTANCE.getGuruManager().teacherTotal - 10;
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
        // Rows whose tag is not a set holder are ignored.
        TeacherListAdapter.ViewHolder h = (TeacherListAdapter.ViewHolder) view.getTag();
        if (h == null) {
            return;
        }

        // The record is found through the holder's teacherId rather than the click position.
        GuruInfo detail = adapter.findTeacherById(h.teacherId);
        if (detail != null) {
            Navigator.openTeacherDetail(getHostActivity(), detail, 0);
        }
    }
}
