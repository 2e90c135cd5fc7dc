/*
 * Lists today's entrusts from TradeModel in a pull-to-refresh list hosted by a
 * ServerLoadingViewAnimator. Requests go out through onRetryClick, which is also used on pull-down
 * and after a successful cancel. Answers come back through the EntrustObserver callbacks, which
 * set the adapter data or show the fail view, and every one of them ends the refresh.
 * CancelTradeObserver results show a toast and reload on success.
 */
package com.yy.a.fe.activity.stock.virtual_trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.sdk_module.model.stock.TradeModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.EntrustAdapter;
import unnamed.EntrustRetryListener;
import unnamed.KChartCallbacks;
import unnamed.TradeRecord;
import unnamed.ToastUtils;

@InjectObserver
public class StockEntrustFragment extends BaseFragment implements KChartCallbacks.CancelTradeObserver, KChartCallbacks.EntrustObserver, ServerLoadingViewAnimator.OnRetryClickListener, PullToRefreshBase.OnRefreshListener2 {

    private EntrustAdapter adapter;
    private PullToRefreshListView listView;
    private ServerLoadingViewAnimator loadingAnimator;

    @InjectModel
    private TradeModel tradeModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(2130903199, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        loadingAnimator = (ServerLoadingViewAnimator) view.findViewById(2131624594);
        adapter = new EntrustAdapter();
        // addContentView builds the list inside the animator with the adapter and a retry listener
        // holding this fragment. It returns the list view, which the rest of this method
        // configures.
        listView = (PullToRefreshListView) loadingAnimator.addContentView(2130903309, adapter, new EntrustRetryListener(this));
        listView.setOnRefreshListener(this);

        View holdHeadView = LayoutInflater.from(getActivity()).inflate(2130903263, null);
        // The header is inflated with a null parent and so has no layout params of its own;
        // list-item params are set here explicitly.
        holdHeadView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        listView.addHeadView(holdHeadView);

        listView.setAdapter(adapter);
        // Only pull-down is enabled, so onPullDownToRefresh is the refresh path and the pull-up
        // callback is not reached.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    @Override
    public void onGetStockEntrustSuccess(List<TradeRecord> list) {
        adapter.setData(list);
        listView.onRefreshComplete();
    }

    @Override
    public void onGetStockEntrustFail(String errMsg) {
        // The fail view gets this fragment as its retry target, so tapping retry calls
        // onRetryClick and requests the entrusts again.
        loadingAnimator.showFailView(this);
        listView.onRefreshComplete();
    }

    @Override
    public void onGetStockEntrustEmpty() {
        // An empty result sets an empty list rather than null, so rows from an earlier load
        // disappear.
        adapter.setData(new ArrayList<TradeRecord>());
        listView.onRefreshComplete();
    }

    @Override
    public void onRetryClick() {
        tradeModel.requestTodayEntrusts();
    }

    @Override
    public void onCancelStockTradeResult(boolean success) {
        if (success) {
            ToastUtils.show(getActivity(), 2131166079);
            // A successful cancel reloads the entrusts so the cancelled order's new state shows. A
            // failed cancel only shows a toast.
            onRetryClick();
        } else {
            ToastUtils.show(getActivity(), 2131166078);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        onRetryClick();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }
}
