/*
 * Shows a strategy's commission records as grouped lists in a pull-to-refresh expandable list.
 * They are loaded from StrategyModel by strategy id on create and on every pull.
 * onDealStateSuccess replaces the data, expands every group and ends the refresh indicator. Only
 * on the first successful result does it scroll to the row index given in the intent.
 */
package com.yy.a.fe.activity.investment_strategy;

import com.yy.a.fe.R;
import android.content.Intent;
import android.os.Bundle;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshExpandableListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.DealState;
import unnamed.DealStateAdapter;
import unnamed.DealStateBackListener;
import unnamed.StrategyCallback;

@InjectObserver
public class DealStateActivity extends BaseFragmentActivity implements StrategyCallback.DealStateCallback, PullToRefreshBase.OnRefreshListener2 {
    private String strategyId;

    @InjectModel
    private StrategyModel mStrategyModel;

    private ServerLoadingViewAnimator mServerLoadingViewAnimator;
    private PullToRefreshExpandableListView listView;

    private DealStateAdapter adapter;

    /**
     * Row to scroll to after the first load, from the TOP_ITEM_INDEX extra with a default of 0.
     */
    private int topItemIndex = 0;

    public static final String TOP_ITEM_INDEX = "top_item_index";

    /**
     * Cleared after the first success, so later refreshes keep the user's scroll position.
     */
    private boolean firstQuery = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_state);
        Intent intent = getIntent();
        strategyId = intent.getStringExtra("strategy_id");
        topItemIndex = intent.getIntExtra(TOP_ITEM_INDEX, 0);
        showTitle(getString(R.string.deal_state_title));
        addLeftButton(true, R.drawable.animator_back_button_selector_right, "", new DealStateBackListener(this));
        adapter = new DealStateAdapter();
        mServerLoadingViewAnimator = (ServerLoadingViewAnimator) findViewById(R.id.server_loading_view_animator);
        // The loading animator wraps the inflated list with the adapter and a no-data tip.
        listView =  (PullToRefreshExpandableListView) mServerLoadingViewAnimator.addContentView(R.layout.layout_expandable_pull_to_refresh_list_view, adapter, getString(R.string.tip_load_no_data));
        listView.setOnRefreshListener(this);
        listView.setNoGroupExpand();
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setAdapter(adapter);
        // The first load is started only after the list and adapter exist, so the callback always
        // has both to update.
        mStrategyModel.loadSelfCommissions(strategyId);
    }

    @Override
    public void onDealStateSuccess(LinkedHashMap<String, ArrayList<DealState>> states) {
        adapter.setData(states);
        listView.expandAll();
        listView.onRefreshComplete();
        // For example, with index 5 the first result selects row 5, and every later result leaves
        // the selection alone.
        if (firstQuery)
            listView.setSelection(topItemIndex);
        firstQuery = false;
    }

    /**
     * On failure only the refresh indicator stops; the rows already shown stay.
     */
    @Override
    public void onDealStateFail() {
        listView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Re-enables loading more, then issues the same request as onCreate.
        listView.setCanGetMore(true);  //重置
        mStrategyModel.loadSelfCommissions(strategyId);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Sends the same request with the same id as a pull-down, with no paging argument.
        mStrategyModel.loadSelfCommissions(strategyId);
    }
}
