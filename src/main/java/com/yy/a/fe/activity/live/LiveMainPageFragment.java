/*
 * Shows the live channels of a single tab in a pull-to-refresh expandable list hosted by a loading
 * animator. The tab comes from the "tab" argument set by LiveFragment's pager adapter, and any
 * data already cached for it in LiveTabManager is shown right away through onResult. Loads run on
 * the app thread pool in LiveMainPageLoadRunnable, and their outcome returns through onResult and
 * onFail, which ignore other tabs' ids. Pulling down reloads from offset 0; pulling up asks for
 * the next page using the number of lives already loaded as the offset, except on the "all" tab.
 */
package com.yy.a.fe.activity.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.fe.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.yy.a.fe.activity.BaseFragment;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.util.NetworkUtils;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshExpandableListView;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelJoinRequest;
import unnamed.LiveMainPageLoadRunnable;
import unnamed.MainCategory;
import unnamed.MainPageExpandableAdapter;
import unnamed.ResultCallbacks;
import unnamed.ResultPayload;
import unnamed.TabInfo;
import unnamed.ToastUtils;

public class LiveMainPageFragment extends BaseFragment implements ServerLoadingViewAnimator.OnRetryListener,
PullToRefreshBase.OnRefreshListener2 , ResultCallbacks.RequestListener{

    /**
     * Assigned in onCreateView; every callback compares its tabId against the id it receives.
     */
    private TabInfo tab;
    private MainPageExpandableAdapter adapter;
    private PullToRefreshExpandableListView expandableListView;
    private ServerLoadingViewAnimator loadingAnimator;

    // Accessor used by the load task
    public static TabInfo tabOf(LiveMainPageFragment fragment) {
        // Returns null if onCreateView has not run yet.
        return fragment.tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.layout_loading_animator, container,
                false);
        adapter = new MainPageExpandableAdapter(getActivity());
        loadingAnimator = (ServerLoadingViewAnimator) rootView
                .findViewById(R.id.live_loading_animator);
        // The list is created inside the animator, which also provides the fail view with retry
        // and the "nocontent" text.
        expandableListView = (PullToRefreshExpandableListView) loadingAnimator
                .addContentView(R.layout.layout_pull_to_refresh_expanded_list,
                        adapter, getString(R.string.nocontent));
        expandableListView.setOnRefreshListener(this);
        expandableListView.setNoGroupExpand();
        // BOTH enables pull-down (reload) and pull-up (next page).
        expandableListView.setMode(PullToRefreshBase.Mode.BOTH);
        // Image loading continues during normal scrolling and pauses only during flings.
        expandableListView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
        tab = (TabInfo) getArguments().getSerializable("tab");
        // Cached data for this tab is shown straight away and passed to onResult with pageNum 1.
        ResultPayload tabResult = FEAppModel.INSTANCE.getLiveTabManager().getTabData(tab.tabId, 0);
        if (tabResult != null) {
            onResult(tab.tabId, tabResult, 1);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        NotificationCenter.INSTANCE.addObserver(this);
    }

    @Override
    public void onFail(String tabId) {
        if (tab.tabId.equals(tabId)) {
            // Both branches show the fail view with this fragment as the retry listener; the
            // network toast appears only when no network is available.
            if (!NetworkUtils.isNetworkAvailable()) {
                loadingAnimator.showFailView(this);
                ToastUtils.show(getActivity(), R.string.str_join_net);
            } else {
                loadingAnimator.showFailView(this);
            }
        }
    }

    @Override
    public void onNetWorkBroken(String tabId) {
        loadingAnimator.showFailView(this);
        ToastUtils.show(getActivity(), R.string.str_join_net);
    }

    @Override
    public void onResult(String id, ResultPayload result, int pageNum) {
        // Results for other tabs are ignored.
        if (tab.tabId.equals(id)) {
            expandableListView.onRefreshComplete();
            // The adapter is attached only on the first result, so later results just replace or
            // extend its groups.
            if (expandableListView.getAdapter() == null) {
                expandableListView.setAdapter(adapter);
            }
            // A non-first page is merged into the first existing group. If that group has 20 lives
            // and the result has two categories of 10, the group ends up with 40 lives, and any
            // other groups are dropped.
            if (adapter.getGroups().size() > 0 && pageNum != 0) {
                // Append the new page's lives to the first group
                List<MainCategory> list = new ArrayList<MainCategory>();
                MainCategory orginalCate = adapter.getGroups().get(0);
                for (MainCategory main : result.categories) {
                    for (ChannelJoinRequest live : main.lives) {
                        orginalCate.lives.add(live);
                    }
                }
                list.add(orginalCate);
                adapter.setGroups(list);
                // The merged single-group list replaces the result's categories before caching, so
                // the cache holds everything loaded so far.
                result.categories = list;
                FEAppModel.INSTANCE.getLiveTabManager().putTab(id, result);
            } else {
                // With no groups yet, or for page 0, the result's categories replace the groups
                // outright.
                adapter.setGroups(result.categories);
                FEAppModel.INSTANCE.getLiveTabManager().putTab(id, result);
            }
            expandableListView.expandAll();
            expandableListView.onRefreshComplete();
        }
    }

    @Override
    public void onRetryClick() {
        // Retrying always restarts from offset 0.
        loadData(0);
    }

    private void loadData(int index) {
        // The load runs on the pool; its outcome arrives later through onResult or onFail.
        FEAppModel.INSTANCE.getThreadPool().execute(
                new LiveMainPageLoadRunnable(LiveMainPageFragment.this, index));
        // The refresh indicator is closed as soon as the task is queued; onResult closes it again
        // when data arrives.
        expandableListView.onRefreshComplete();
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        loadData(0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The "all" tab does not page: pulling up only re-expands the groups and ends the refresh.
        if ("all".equals(tab.tabId)) {
            expandableListView.expandAll();
            expandableListView.onRefreshComplete();
        } else {
            // The offset is the total number of lives across non-null groups. For example, groups
            // of 12 and 8 lives give loadData(20).
            int pageNum = 0;
            for (MainCategory m : adapter.getGroups()) {
                if (m != null) {
                    pageNum += m.lives.size();
                }
            }
            loadData(pageNum);
        }
    }

}
