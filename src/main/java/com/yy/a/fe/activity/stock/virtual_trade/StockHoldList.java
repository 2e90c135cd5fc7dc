/*
 * A FrameLayout that shows stock positions from TradeModel in a pull-to-refresh list inside a
 * ServerLoadingViewAnimator. The constructor registers it on the event bus, reads a content layout
 * id from XML attributes, inflates its own layout and runs init. The list mode depends on that id:
 * one value disables pulling and loads at once, while any other enables pull-down reload. Loads go
 * through onRetryClick to requestStrategyPositions, and the HoldObserver callbacks fill the
 * adapter or show the fail view. The owner must call onDestroy to unregister from the event bus.
 */
package com.yy.a.fe.activity.stock.virtual_trade;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.sdk_module.model.stock.TradeModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBusHelper;
import unnamed.HoldAdapter;
import unnamed.HoldRetryListener;
import unnamed.HoldScrollListener;
import unnamed.KChartCallbacks;
import com.yy.a.fe.R;
import unnamed.StockPosition;

/**
 * 持仓列表
 */
@InjectObserver
public class StockHoldList extends FrameLayout implements EventBusHelper.Subscriber, KChartCallbacks.HoldObserver, ServerLoadingViewAnimator.OnRetryClickListener, PullToRefreshBase.OnRefreshListener2 {

    private HoldAdapter mAdapter;
    /**
     * Set only when XML attributes are given. A view built with the one-argument constructor keeps
     * 0, which takes the pull-to-refresh branch in init.
     */
    private int mNoContentResId;
    private PullToRefreshListView mListView;
    private ServerLoadingViewAnimator mServerLoadingViewAnimator;

    @InjectModel
    private TradeModel mTradeModel;

    // Gives the listener classes access to the empty-content layout id
    public static int getNoContentResId(StockHoldList list) {
        return list.mNoContentResId;
    }

    @Override
    public void onDestroy() {
        // This is not a View lifecycle callback. The host must call it, as StockHoldFragment does
        // in onDestroyView, or this view stays registered on the event bus.
        EventBusHelper.unregister(this);
    }

    public StockHoldList(Context context) {
        this(context, null);
    }

    public StockHoldList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockHoldList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The registration made here is undone only by onDestroy.
        EventBusHelper.register(this);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StockHoldList);
            // Attribute index 0 is read, and the given default layout id applies when the XML
            // leaves the attribute out.
            mNoContentResId = typedArray.getResourceId(0, 2130903387);
        }

        // Inflating into this view must come before init, because init looks up the animator
        // inside the inflated layout.
        inflate(context, 2130903386, this);
        init();
    }

    private void init() {
        mServerLoadingViewAnimator = (ServerLoadingViewAnimator) findViewById(2131625306);
        // The adapter's flag is true only for the same content id that disables pull-to-refresh
        // below, so both decisions always agree.
        mAdapter = new HoldAdapter(mNoContentResId == 2130903388);
        mListView = (PullToRefreshListView) mServerLoadingViewAnimator.addContentView(2130903309, mAdapter, new HoldRetryListener(this));

        View holdHeadView = LayoutInflater.from(getContext()).inflate(2130903265, null);
        holdHeadView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        mListView.addHeadView(holdHeadView);

        mListView.setAdapter(mAdapter);
        // With that id there is no pulling and a load starts at once. Otherwise pull-down is
        // enabled with this view as listener and no load starts here, so the first data comes from
        // a pull or a retry.
        if (mNoContentResId == 2130903388) {
            mListView.setMode(PullToRefreshBase.Mode.DISABLED);
            onRetryClick();
        } else {
            mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            mListView.setOnRefreshListener(this);
        }
        mListView.setOnScrollListener(new HoldScrollListener(this));
    }

    public void setClickShowLayoutListener(HoldAdapter.ClickShowLayoutListener listener) {
        mAdapter.setClickShowLayoutListener(listener);
    }

    public int getHoldListSize() {
        return mAdapter.getCount();
    }

    @Override
    public void onGetStockHoldSuccess(List<StockPosition> list) {
        mAdapter.setData(list);
        mListView.onRefreshComplete();
    }

    @Override
    public void onGetStockHoldFail(String errMsg) {
        // The fail view takes this view as retry target, so its retry button calls onRetryClick.
        mServerLoadingViewAnimator.showFailView(this);
        mListView.onRefreshComplete();
    }

    @Override
    public void onGetStockHoldEmpty() {
        // An empty result sets an empty list rather than null, clearing rows from an earlier load.
        mAdapter.setData(new ArrayList<StockPosition>());
        mListView.onRefreshComplete();
    }

    @Override
    public void onRetryClick() {
        mTradeModel.requestStrategyPositions();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        onRetryClick();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }
}
