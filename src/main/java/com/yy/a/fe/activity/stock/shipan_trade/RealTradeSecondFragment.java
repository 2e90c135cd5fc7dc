/*
 * Shows results for trade type 2 on top of SignedUpTradeFragment: two result panels, an empty text
 * and four clickable controls. Creation renders RealTradeData cached in stockGameModel, or starts
 * a refresh. Later data comes through the RealTradeObserver callbacks, filtered by tradeType. The
 * ack handler picks one of three layouts depending on which of rankResult and resultIndex are
 * present. It attaches click listeners that carry the shown data. onClick routes the rank, trade,
 * rule and result controls to their screens through AwardNavigator.
 */
package com.yy.a.fe.activity.stock.shipan_trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.activity.profile.MyStockMatchResultActivity;
import com.yy.a.fe.activity.stock.SignedUpTradeFragment;
import com.yy.a.fe.activity.stock.StockMatchRankActivity;
import com.yy.a.fe.statistics.EventId;
import com.yy.a.fe.widget.stock.StockResultView;

import unnamed.AwardNavigator;
import unnamed.DurationFormatter;
import unnamed.KChartCallbacks;
import unnamed.RankResultExt;
import unnamed.RankResultIndex;
import unnamed.RankResultClickListener;
import unnamed.RealTradeData;
import unnamed.ResultIndexClickListener;

@InjectObserver
public class RealTradeSecondFragment extends SignedUpTradeFragment implements KChartCallbacks.RealTradeObserver {

    /**
     * Compared with each ack and sent with each query. RealTradeFragment uses 1, so its acks are
     * ignored here.
     */
    private final int tradeType = 2;

    private TextView tradeText;
    private TextView rankText;
    private TextView ruleText;
    private LinearLayout resultContainer;
    private LinearLayout firstResultLayout;
    private LinearLayout secondResultLayout;
    private StockResultView firstResultView;
    private StockResultView secondResultView;
    private TextView emptyText;
    private Button resultButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(2130903207, container, false);
        initViews(view);
        RealTradeData realTradeData = stockGameModel.getRealTradeData();
        // Cached data is pushed through the ack handler with tradeType, so the type check passes
        // and the panels fill without waiting for a new answer.
        if (realTradeData == null) refresh();
        else {
            ready = false;
            onStockRealTradeDataAck(realTradeData, tradeType);
        }
        return view;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        contentView.setVisibility(View.GONE);
        rankText = (TextView) view.findViewById(2131624627);
        tradeText = (TextView) view.findViewById(2131624629);
        ruleText = (TextView) view.findViewById(2131624628);
        resultButton = (Button) view.findViewById(2131624625);
        firstResultView = (StockResultView) view.findViewById(2131624622);
        secondResultView = (StockResultView) view.findViewById(2131624624);
        firstResultLayout = (LinearLayout) view.findViewById(2131624621);
        secondResultLayout = (LinearLayout) view.findViewById(2131624623);
        resultContainer = (LinearLayout) view.findViewById(2131624620);
        emptyText = (TextView) view.findViewById(2131624626);

        // All four controls share this fragment as listener. onClick tells them apart by view id,
        // so each case below must use the same id as the findViewById above.
        rankText.setOnClickListener(this);
        tradeText.setOnClickListener(this);
        ruleText.setOnClickListener(this);
        resultButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed in the switch fall through without any action here.
        super.onClick(v);
        switch (v.getId()) {
            case 2131624629:
                AwardNavigator.openRealTrade(getActivity());
                break;
            case 2131624627:
                AwardNavigator.startActivity(getActivity(), StockMatchRankActivity.class, new String[0]);
                break;
            case 2131624628:
                // Opens a protocol page with a fixed title and a text file path under protocol/.
                AwardNavigator.openProtocol(getActivity(), "交易规则", "protocol/StockDealRule.txt");
                break;
            case 2131624625:
                AwardNavigator.startActivity(getActivity(), MyStockMatchResultActivity.class, new String[0]);
                break;
        }
    }

    @Override
    public void onQueryStockRealTradeFailed() {
        // Failure also ends the refresh, so the pull-to-refresh does not remain in its refreshing
        // state.
        ready = false;
        scrollView.onRefreshComplete();
    }

    @Override
    public void onStockRealTradeDataAck(RealTradeData data, int realTradeType) {
        // Acks for any other trade type are dropped before any view changes.
        if (realTradeType != tradeType) return;
        ready = false;
        scrollView.onRefreshComplete();
        showStrategyData(data.strategyInfo, data.strategyExtra);
        RankResultExt rankResult = data.rankResult;
        RankResultIndex resultIndex = data.resultIndex;
        // Three layouts result. If both parts are null, only the empty text is shown. Otherwise
        // the container is shown and each panel is shown or hidden on its own; for example,
        // rankResult present with resultIndex null shows only the first panel.
        if (rankResult == null && resultIndex == null) {
            emptyText.setText(getString(2131166019));
            resultContainer.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            resultContainer.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);

            if (rankResult != null) {
                // Only rankResult updates the profit rate; with rankResult null, totalAssetView
                // keeps its earlier text.
                totalAssetView.setText(DurationFormatter.format(2, rankResult.getProfitRate()) + "%");
                firstResultView.updateView(rankResult);
                firstResultLayout.setVisibility(View.VISIBLE);
                // A new listener is set on each ack, so a click uses the latest rankResult rather
                // than one captured earlier.
                firstResultView.setOnClickListener(new RankResultClickListener(this, EventId.E_19_0, rankResult));
            } else {
                firstResultLayout.setVisibility(View.GONE);
            }

            if (resultIndex != null) {
                secondResultView.updateView(resultIndex);
                secondResultLayout.setVisibility(View.VISIBLE);
                // As with the first panel, the listener is replaced so that it holds the current
                // resultIndex.
                secondResultView.setOnClickListener(new ResultIndexClickListener(this, EventId.E_19_0, resultIndex));
            } else {
                secondResultLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadData() {
        stockGameModel.queryShipanTrade(tradeType);
    }
}
