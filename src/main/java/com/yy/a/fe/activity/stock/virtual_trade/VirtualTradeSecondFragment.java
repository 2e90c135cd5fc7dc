/*
 * Shows the virtual-trade results page, with weekly and monthly rank cards and entries to ranking,
 * account, rules, history and match results. It shares SignedUpTradeFragment's base views and
 * model with the weekly page but tags its requests and acks with viewType 2, so each fragment
 * draws only its own replies. onCreateView draws cached data at once for signed-up users and
 * otherwise refreshes. onResume queries game times each time the page returns, and
 * onStockGameStartStatusAck toggles the shared content section. The ack handler switches between
 * an empty notice and the two result cards depending on which ranks are present.
 */
package com.yy.a.fe.activity.stock.virtual_trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.main.PersonalStockRankReviewActivity;
import com.yy.a.fe.activity.profile.MyStockMatchResultActivity;
import com.yy.a.fe.activity.stock.SignedUpTradeFragment;
import com.yy.a.fe.activity.stock.StockMatchRankActivity;
import com.yy.a.fe.statistics.EventId;
import com.yy.a.fe.widget.stock.StockResultView;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.stock.SignUpModel;

import unnamed.AwardNavigator;
import unnamed.DurationFormatter;
import unnamed.KChartCallbacks;
import unnamed.Logger2;
import unnamed.MonthlyResultClickListener;
import unnamed.RankResultExt;
import unnamed.RankResultIndex;
import unnamed.VirtualStrategyData;
import unnamed.VirtualTradeData;
import unnamed.WeeklyResultClickListener;

@InjectObserver
public class VirtualTradeSecondFragment extends SignedUpTradeFragment implements KChartCallbacks.StockGameStatusListener, KChartCallbacks.VirtualTradeDataListener {
    @InjectModel
    private SignUpModel signUpModel;
    private TextView emptyTipText;
    /**
     * The uid for the history page comes from this model, while the weekly fragment reads it from
     * SelfInfoModel.
     */
    @InjectModel
    private LoginModel loginModel3;

    private LinearLayout contentLayout;
    private TextView rankEntry;
    private TextView accountEntry;
    private TextView ruleEntry;
    private TextView reviewEntry;
    private Button resultEntry;

    private LinearLayout firstResultLayout;
    private StockResultView firstResultView;
    private LinearLayout secondResultLayout;
    private StockResultView secondResultView;

    /**
     * Tag matched against the dataType of each ack; the weekly fragment uses 1.
     */
    private final int viewType = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.sim_result_fragment, container, false);
        initViews(view);
        // The current sign-up state, not the signed-up history, decides whether data is shown on
        // creation.
        if (signUpModel.isSignedUp()) {
            VirtualTradeData virtualTradeData = stockGameModel.getVirtualTradeData();
            if(virtualTradeData == null) {
                refresh();
            } else {
                ready = false;
                // Cached data goes through the same handler as a server ack, so the visibility
                // rules below apply to both routes.
                onStockVirtualTradeDataAck(virtualTradeData, viewType);
            }
        }

        return view;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Visible at first; onStockGameStartStatusAck later hides or shows it according to whether
        // the game has started.
        contentView.setVisibility(View.VISIBLE);
        rankEntry = (TextView) view.findViewById(R.id.sim_rank_tv);
        accountEntry = (TextView) view.findViewById(R.id.sim_my_account_tv);
        ruleEntry = (TextView) view.findViewById(R.id.sim_rule_tv);
        reviewEntry = (TextView) view.findViewById(R.id.sim_history_tv);
        resultEntry = (Button) view.findViewById(R.id.sim_result_rank);

        firstResultView = (StockResultView) view.findViewById(R.id.sign_result_view1);
        secondResultView = (StockResultView) view.findViewById(R.id.sign_result_view2);
        firstResultLayout = (LinearLayout)view.findViewById(R.id.sign_result_layout1);
        secondResultLayout = (LinearLayout)view.findViewById(R.id.sign_result_layout2);
        contentLayout = (LinearLayout)view.findViewById(R.id.moni_content);
        emptyTipText = (TextView)view.findViewById(R.id.no_moni_notice);

        rankEntry.setOnClickListener(this);
        accountEntry.setOnClickListener(this);
        ruleEntry.setOnClickListener(this);
        resultEntry.setOnClickListener(this);
        reviewEntry.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the game status is re-queried whenever the
        // page comes back into view.
        stockGameModel.queryAllGameTimes(viewType);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.sim_my_account_tv:
                AwardNavigator.toMyAccount(getActivity());
                break;
            case R.id.sim_rule_tv:
                // Opens a bundled text page from the protocol asset folder under a fixed title.
                AwardNavigator.toTextPage(getActivity(), "\u4ea4\u6613\u89c4\u5219", "protocol/StockDealRule.txt");
                break;
            case R.id.sim_history_tv:
                Intent intent = new Intent(getActivity(), PersonalStockRankReviewActivity.class);
                // The history url is built at click time, so it uses the uid of whoever is logged
                // in at that moment.
                intent.putExtra("url", "http://act.portal.example/stock-report?uid=" + loginModel3.getUid());
                startActivity(intent);
                break;
            case R.id.sim_rank_tv:
                AwardNavigator.toActivity(getActivity(), StockMatchRankActivity.class);
                break;
            case R.id.sim_result_rank:
                AwardNavigator.toActivity(getActivity(), MyStockMatchResultActivity.class);
                break;
        }
    }

    @Override
    public void onQueryStockVirtualTradeFailed() {
        // Ends the refresh spinner only; views keep whatever the last successful ack drew.
        ready = false;
        scrollView.onRefreshComplete();
    }

    @Override
    public void onStockVirtualTradeDataAck(VirtualTradeData virtualTradeData, int dataType) {
        // Acks tagged for the weekly fragment (type 1) are ignored here.
        if(dataType == viewType) {
            ready = false;
            scrollView.onRefreshComplete();
            RankResultExt weekResult = virtualTradeData.weeklyRank;
            RankResultIndex monthResult = virtualTradeData.monthlyRank;
            VirtualStrategyData virtualStrategyData = virtualTradeData.strategyData;
            // Strategy data is drawn before the rank checks, so it appears even when both ranks
            // are missing.
            showStrategyData(virtualTradeData.strategyInfo, virtualStrategyData);
            // Only when both ranks are null is the empty notice shown and the content hidden; one
            // present rank is enough to show the content.
            if(monthResult == null && weekResult == null) {
                emptyTipText.setText(getString(R.string.no_moni_notice));
                contentLayout.setVisibility(View.GONE);
                emptyTipText.setVisibility(View.VISIBLE);
            } else {
                contentLayout.setVisibility(View.VISIBLE);
                emptyTipText.setVisibility(View.GONE);
                if(weekResult != null) {
                    // Total assets are set from the weekly rank only; with a monthly rank alone,
                    // for example, the text keeps its previous value.
                    totalAssetView.setText(DurationFormatter.format(2, weekResult.getProfitRate()) +"%");
                    firstResultView.updateView(weekResult);
                    firstResultLayout.setVisibility(View.VISIBLE);
                    // A new listener is made on every ack and holds this ack's weekly result, so a
                    // click always opens the latest data.
                    firstResultView.setOnClickListener(new WeeklyResultClickListener(this, EventId.E_19_0, weekResult));
                } else {
                    firstResultLayout.setVisibility(View.GONE);
                }

                if(monthResult != null) {
                    secondResultView.updateView(monthResult);
                    secondResultLayout.setVisibility(View.VISIBLE);
                    // As with the weekly card, the listener captures the monthly result from this
                    // ack.
                    secondResultView.setOnClickListener(new MonthlyResultClickListener(this, EventId.E_19_0, monthResult));
                } else {
                    secondResultLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void loadData() {
        // Requests type-2 data; the answer arrives through onStockVirtualTradeDataAck or
        // onQueryStockVirtualTradeFailed.
        stockGameModel.queryMoniTrade(viewType);
    }

    @Override
    public void onStockGameStartStatusAck(boolean openXJFX, boolean xjfxStarted, boolean openXuPan, boolean xuPanStarted) {
        Logger2.e(this, "onStockGameStartStatusAck******xuPanStarted:" + xuPanStarted);
        // Only the xuPanStarted flag is used: true shows the shared content section, false hides
        // it, and the other three flags are only logged or ignored.
        contentView.setVisibility(xuPanStarted ? View.VISIBLE : View.GONE);
    }
}
