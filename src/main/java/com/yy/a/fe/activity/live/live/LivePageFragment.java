/*
 * Builds the common list page for courses. createContentView wraps a pull-to-refresh list, backed
 * by LiveListAdapter, inside a ServerLoadingViewAnimator that also receives the empty hint from
 * getEmptyHint. Subclasses start the loads in onRetryClick and the pull callbacks. They push
 * results through the protected adapter, listView and loadingView fields. Because the mode is
 * PULL_FROM_START, only pull-down refresh is enabled.
 */
package com.yy.a.fe.activity.live.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.widget.LiveItemView;
import com.yy.a.sdk_module.model.lives.LiveModel;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;

import unnamed.AwardPageCallback;
import unnamed.RecommendCourse;
import unnamed.BaseListAdapter;

/**
 * 主播主页面板基类
 *
 */
@InjectObserver
public abstract class LivePageFragment extends BaseFragment
        implements
                AwardPageCallback,
                ServerLoadingViewAnimator.OnRetryClickListener,
                PullToRefreshBase.OnRefreshListener2 {
    protected PullToRefreshListView listView;
    protected LiveListAdapter adapter;
    protected boolean loading = false;

    @InjectModel
    protected LiveModel liveModel;
    @InjectModel
    protected LoginModel loginModel;

    protected ServerLoadingViewAnimator loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return createContentView();

    }

    protected View createContentView() {
        // The adapter is created first because addContentView takes it along with the empty hint.
        // The same adapter is then also set on the returned list.
        adapter = new LiveListAdapter(loginModel, liveModel);
        // Inflated without a parent, so the root gets no layout params from XML; they are set
        // explicitly below.
        loadingView = (ServerLoadingViewAnimator) LayoutInflater.from(getActivity()).inflate(
                R.layout.layout_list_view_container, null);
        listView = (PullToRefreshListView) loadingView.addContentView(
                R.layout.layout_list_view, adapter, getEmptyHint());
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // A height of 0 with weight 1 makes the view fill the remaining height inside a vertical
        // LinearLayout. Subclasses placing it elsewhere must replace these params.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0);
        lp.weight = 1;
        loadingView.setLayoutParams(lp);
        return loadingView;
    }

    /**
     * Subclasses override this to change the text shown when the list is empty.
     */
    protected String getEmptyHint() {
        return getString(R.string.tip_no_content);
    }

    @Override
    public void onTitleDoubleClick() {
        // Double-tapping the title smoothly scrolls the inner ListView back to its first row.
        ListView refreshableView = (ListView) listView.getRefreshableView();
        refreshableView.smoothScrollToPosition(0);
    }

    /**
     * Static adapter that only holds the two models so it can pass them to every LiveItemView it
     * creates.
     */
    public static class LiveListAdapter extends BaseListAdapter<RecommendCourse> {

        private LoginModel loginModel;
        private LiveModel liveModel;

        public LiveListAdapter(LoginModel loginModel, LiveModel lliveModel){
            this.loginModel = loginModel;
            this.liveModel = lliveModel;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LiveItemView itemView = null;

            // A recycled row is reused only when it is a LiveItemView. Otherwise a new one is
            // built with both models and the constant 2, and either way it is rebound to the item
            // at this position.
            if (convertView != null && (convertView instanceof LiveItemView)) {
                itemView = (LiveItemView) convertView;
            } else {
                itemView = new LiveItemView(parent.getContext(), loginModel, liveModel, 2);
            }

            itemView.update(getItem(position));

            return itemView;
        }

    }

    /**
     * Called from the fail view that subclasses show with this fragment as the retry listener.
     */
    public abstract void onRetryClick();

    // 分页请求实现
    public abstract void onPullDownToRefresh(PullToRefreshBase refreshView);

    /**
     * With PULL_FROM_START mode this is not triggered by the list, and the shown subclasses leave
     * it empty.
     */
    public abstract void onPullUpToRefresh(PullToRefreshBase refreshView);

}
