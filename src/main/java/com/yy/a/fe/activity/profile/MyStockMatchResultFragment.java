/*
 * Shows stock match results in a pull-to-refresh recycler list, loaded page by page through
 * subclass hooks. requestPage sends the query, getListType tells which replies belong here, and
 * getTargetUid is compared with the logged-in uid. onViewCreated shows the loading view and
 * requests offset 0. onStockMatchResultDataAck advances pageOffset and passes the items to
 * updateResults, which appends them or shows an empty state. The two empty-state layouts must be
 * set through the static setters before an empty first page arrives.
 */
package com.yy.a.fe.activity.profile;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.duowan.mobile.utils.NetworkUtils;
import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.statistics.EventId;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.List;

import unnamed.DividerItemDecoration;
import unnamed.KChartCallbacks;
import unnamed.RankResultWeek;
import unnamed.StockResultAdapter;
import unnamed.StockResultContentCreator;
import unnamed.StockResultEventListener;
import unnamed.ToastUtils;

@InjectObserver
public abstract class MyStockMatchResultFragment extends BaseFragment implements KChartCallbacks.StockResultListener,
        ServerLoadingViewAnimator.OnRetryClickListener, PullToRefreshBase.OnRefreshListener2 {
    private PullToRefreshRecyclerView listView;
    @InjectModel
    private SignUpModel signUpModel;
    @InjectModel
    private LoginModel loginModel;
    private ServerLoadingViewAnimator animator;
    private StockResultAdapter resultAdapter;
    /**
     * Offset of the next page to request; it is set when a request starts and advanced by the size
     * of each reply.
     */
    private int pageOffset = 0;
    private final int pageSize = 10;
    private LinearLayout reviewLayout;
    private LinearLayout emptyLayout;

    /**
     * Static setters let code outside the class assign the two layouts that updateResults toggles.
     */
    public static LinearLayout setReviewLayout(MyStockMatchResultFragment ins, LinearLayout reviewLayout) {
        return ins.reviewLayout = reviewLayout;
    }

    public static LinearLayout setEmptyLayout(MyStockMatchResultFragment ins, LinearLayout emptyLayout) {
        return ins.emptyLayout = emptyLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        animator = (ServerLoadingViewAnimator) LayoutInflater.from(getActivity()).inflate(
                R.layout.layout_loading_include_server, null);
        return animator;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        resultAdapter = new StockResultAdapter(getActivity());
        resultAdapter.setEventListener(new StockResultEventListener(this, EventId.E_19_1));

        listView = (PullToRefreshRecyclerView) animator.addContentView(R.layout.fragment_listviews, resultAdapter,
                new StockResultContentCreator(this));

        listView.setOnRefreshListener(this);
        // Only pull-up from the end is enabled, so onPullDownToRefresh stays empty.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ((RecyclerView) listView.getRefreshableView()).setAdapter(resultAdapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) listView.getRefreshableView()).addItemDecoration(
                new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.divider), true));
        listView.setBackgroundColor(getResources().getColor(R.color.base_color));
        animator.showLoadingView();
        loadPage(0);
    }

    /**
     * An offset that is not a multiple of pageSize means the last reply was short, so the list has
     * ended. After 10 items from offset 0, pageOffset is 10 and the next page loads; after 7 more
     * it becomes 17 and loading stops. Offline, the fail view replaces the list only on the first
     * page.
     */
    public void loadPage(int page) {
        if (page % pageSize != 0) {
            listView.onRefreshComplete();
            return;
        }
        if (NetworkUtils.isNetworkAvailable()) {
            // Stored before the request so the failure handler can tell a first-page failure from
            // a later one.
            pageOffset = page;
            requestPage(page, pageSize);
        } else {
            ToastUtils.show(getActivity(), R.string.no_network_tip);
            listView.onRefreshComplete();
            if (page == 0) {
                animator.showFailView(this);
            }
        }
    }

    private void updateResults(List<RankResultWeek> results) {
        // No further results: only stop the refresh and keep what is shown
        if (results == null) {
            listView.onRefreshComplete();
            return;
        }
        // An empty first page shows the empty view; for list types 2 and 3, when the target is the
        // logged-in user without an opened account, emptyLayout replaces reviewLayout.
        if (results.size() == 0) {
            animator.showEmptyView();
            if (((getListType() == 2) || (getListType() == 3)) && (getTargetUid() == loginModel.getUid())) {
                if (!signUpModel.isSczqAccountOpened()) {
                    animator.showEmptyView();
                    reviewLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
            }
            reviewLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            animator.showContentView();
            resultAdapter.addItems(results);
        }
        listView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadPage(pageOffset);
    }

    @Override
    public void onRetryClick() {
        loadPage(0);
    }

    @Override
    public void onStockMatchResultDataAck(List<RankResultWeek> results, int listType, int newOffset) {
        if (listType == getListType()) {
            // An empty reply at a non-zero offset marks the end and keeps the items already shown;
            // an empty reply at offset 0 goes on to the empty view.
            if ((results.size() == 0) && (newOffset != 0)) {
                updateResults(null);
            } else {
                // E.g. 10 results at offset 10 make pageOffset 20.
                pageOffset = results.size() + newOffset;
                updateResults(results);
            }
        }
    }

    @Override
    public void onQueryStockMatchResultFailed(int listType) {
        if (listType == getListType()) {
            // Only a failed first page replaces the list with the fail view; later failures keep
            // the loaded items and show a toast.
            if (pageOffset == 0) {
                listView.onRefreshComplete();
                animator.showFailView(this);
            } else {
                updateResults(null);
                ToastUtils.show(getActivity(), R.string.no_network_tip);
            }
        }
    }

    /**
     * Sends the query; its reply is expected through onStockMatchResultDataAck or
     * onQueryStockMatchResultFailed with this fragment's list type.
     */
    protected abstract void requestPage(int requestPageOffset, int limit);

    protected abstract int getListType();

    protected abstract long getTargetUid();
}
