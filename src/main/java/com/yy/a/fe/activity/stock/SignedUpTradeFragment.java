/*
 * Base screen for a signed-up user's trading account: subclasses inflate a layout, call initViews
 * to bind the summary fields and five navigation cards, and implement loadData to fetch figures
 * that showStrategyData formats. A main-thread Handler drives two timed tasks: each onResume posts
 * an auto-refresh task five minutes out, refresh posts a second task one second out after
 * disabling the scroll view, and onPause removes both. The ready flag gates reloads from the
 * scroll view's top-down gesture, and the fragment itself handles card clicks.
 */
package com.yy.a.fe.activity.stock;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeActivity;
import com.yy.a.fe.statistics.EventId;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.a.widget.pulltorefresh.PullToRefreshScrollView;

import unnamed.AwardNavigator;
import unnamed.DurationFormatter;
import unnamed.Logger2;
import unnamed.bvq;
import unnamed.bvr;
import unnamed.StatisticsManager;
import unnamed.TradeAccount;
import unnamed.VirtualStrategyData;

public abstract class SignedUpTradeFragment extends BaseFragment implements View.OnClickListener, PullToRefreshScrollView.ScrollChangeListener {
    /**
     * Created in onCreateView, so onResume, onPause and refresh rely on the view having been
     * created first.
     */
    public Handler uiHandler;
    public PullToRefreshScrollView scrollView;
    /**
     * Reassigned on every scheduleAutoRefresh call; onPause removes only the task this field holds
     * at that moment.
     */
    protected Runnable autoRefreshTask;
    protected Runnable delayedRefreshTask;

    protected TextView rateView;
    public TextView totalAssetView;

    protected TextView profitView;
    protected TextView percentView;
    protected TextView valueView;
    protected TextView costView;
    protected TextView cashView;
    private TextView openVirtualTradeView;
    private TextView openVirtualTradeView2;
    private TextView openVirtualTradeView3;
    private TextView openVirtualTradeView4;
    private TextView openVirtualTradeView5;

    public View contentView;

    /**
     * Starts true and refresh sets it true again; onScrollTopDown loads only while it is false, so
     * the gesture reloads only after other code clears it.
     */
    public boolean ready = true;

    @InjectModel
    public LoginModel loginModel;
    @InjectModel
    public StockGameModel stockGameModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bound to the main looper so posted tasks run on the UI thread and may touch views.
        uiHandler = new Handler(Looper.getMainLooper());
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        scheduleAutoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        uiHandler.removeCallbacks(autoRefreshTask);
        uiHandler.removeCallbacks(delayedRefreshTask);
    }

    /**
     * Must run before refresh, which disables scrollView, and before showStrategyData, which
     * writes the text fields; the layout needs every id looked up here because each card is given
     * a click listener.
     */
    protected void initViews(View view) {
        scrollView = (PullToRefreshScrollView) view.findViewById(R.id.scrollView);
        scrollView.setScrollChangeListener(this);

        rateView = (TextView) view.findViewById(R.id.tv_rate);
        totalAssetView = (TextView) view.findViewById(R.id.tv_total_asset);
        profitView = (TextView) view.findViewById(R.id.tv_profit);
        percentView = (TextView) view.findViewById(R.id.tv_percent);
        valueView = (TextView) view.findViewById(R.id.tv_value);
        costView = (TextView) view.findViewById(R.id.tv_cost);

        cashView = (TextView) view.findViewById(R.id.tv_avail_cash);

        openVirtualTradeView = (TextView) view.findViewById(R.id.card_my_trade);
        openVirtualTradeView2 = (TextView) view.findViewById(R.id.card_my_success);
        openVirtualTradeView3 = (TextView) view.findViewById(R.id.card_strategy);
        openVirtualTradeView4 = (TextView) view.findViewById(R.id.card_position);
        openVirtualTradeView5 = (TextView) view.findViewById(R.id.card_compete);

        contentView = view.findViewById(R.id.content_view);


        openVirtualTradeView.setOnClickListener(this);
        openVirtualTradeView2.setOnClickListener(this);
        openVirtualTradeView3.setOnClickListener(this);
        openVirtualTradeView4.setOnClickListener(this);
        openVirtualTradeView5.setOnClickListener(this);
    }

    public void refresh() {
        ready = true;
        loadData();

        // Pull input is switched off while loading; the task posted next runs 1000 ms later.
        scrollView.setEnabled(false);
        delayedRefreshTask = new bvq(this);
        uiHandler.postDelayed(delayedRefreshTask, 1000);
    }

    abstract public void loadData();

    protected void scheduleAutoRefresh() {
        autoRefreshTask = new bvr(this);
        // 5 * 60 * 1000 = 300000 ms, so the task runs five minutes after resume unless onPause
        // removes it first.
        uiHandler.postDelayed(autoRefreshTask, 5 * 60 * 1000);
    }

    @Override
    public void onScrollTopDown() {
        if(!ready){
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        // Each card opens VirtualTradeActivity with the tab argument set to its own index, "0"
        // through "4", and reports its own statistics event, E_4_2 through E_4_6.
        switch (v.getId()){
            case R.id.card_my_trade:
                AwardNavigator.startActivity(getActivity(), VirtualTradeActivity.class, new String[]{VirtualTradeActivity.tab, "0"});
                StatisticsManager.getInstance().reportEvent(EventId.E_4_2);
                break;
            case R.id.card_my_success:
                AwardNavigator.startActivity(getActivity(), VirtualTradeActivity.class, new String[]{VirtualTradeActivity.tab, "1"});
                StatisticsManager.getInstance().reportEvent(EventId.E_4_3);

                break;
            case R.id.card_strategy:
                AwardNavigator.startActivity(getActivity(), VirtualTradeActivity.class, new String[]{VirtualTradeActivity.tab, "2"});
                StatisticsManager.getInstance().reportEvent(EventId.E_4_4);

                break;
            case R.id.card_position:
                AwardNavigator.startActivity(getActivity(), VirtualTradeActivity.class, new String[]{VirtualTradeActivity.tab, "3"});
                StatisticsManager.getInstance().reportEvent(EventId.E_4_5);

                break;
            case R.id.card_compete:
                AwardNavigator.startActivity(getActivity(), VirtualTradeActivity.class, new String[]{VirtualTradeActivity.tab, "4"});
                StatisticsManager.getInstance().reportEvent(EventId.E_4_6);

                break;
            default:
                break;

        }
    }

    /**
     * Every amount goes through formatDecimal with 2 decimals, and the money fields then through
     * formatAmount; rate and percent get a trailing percent sign, percent also a room_number
     * string prefix. A null account only logs an error, leaving the previous text on screen.
     */
    public void showStrategyData(TradeAccount accountInfo, VirtualStrategyData stockVirtualStrategyStatShare){
        if (accountInfo != null) {
            rateView.setText(DurationFormatter.formatDecimal(2, accountInfo.getRate()) + "%");
            profitView.setText(DurationFormatter.formatAmount(DurationFormatter.formatDecimal(2, accountInfo.getProfit())));
            percentView.setText(getString(R.string.room_number) + DurationFormatter.formatDecimal(2, accountInfo.getPercent()) + "%");
            valueView.setText(DurationFormatter.formatAmount(DurationFormatter.formatDecimal(2, accountInfo.getValue())));
            cashView.setText(DurationFormatter.formatAmount(DurationFormatter.formatDecimal(2, accountInfo.getCash())));
            costView.setText(DurationFormatter.formatAmount(DurationFormatter.formatDecimal(2, accountInfo.getCost())));
        } else {
            Logger2.error(this, "query stock real trade data error, strategy account data is null");
        }
    }
}
