/*
 * Shows results for trade type 1 on top of SignedUpTradeFragment, reusing its stockGameModel,
 * loginModel, scrollView, totalAssetView and ready fields. On creation it renders RealTradeData
 * already cached in stockGameModel, or calls refresh when none is cached. loadData queries the
 * model with this fragment's trade type. Answers arrive through the RealTradeObserver callbacks,
 * which end the pull-to-refresh and fill the profit rate and the result item. A single button
 * leads to login or to the real-trade screen, depending on login state.
 */
package com.yy.a.fe.activity.stock.shipan_trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.activity.stock.SignedUpTradeFragment;
import com.yy.a.fe.activity.teacher.items.RealTradeResultItem;

import unnamed.AwardNavigator;
import unnamed.DurationFormatter;
import unnamed.KChartCallbacks;
import unnamed.RankResultExt;
import unnamed.RealTradeData;
import unnamed.RealTradeDetail;

@InjectObserver
public class RealTradeFragment extends SignedUpTradeFragment implements KChartCallbacks.RealTradeObserver {

    /**
     * Sent with each query and compared with each incoming ack. RealTradeSecondFragment uses 2, so
     * acks for that type are dropped here.
     */
    private final int tradeType = 1;

    protected RealTradeResultItem resultItem;

    private Button loginButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(2130903197, container, false);
        initViews(view);
        RealTradeData realTradeData = stockGameModel.getRealTradeData();
        // With nothing cached, a refresh is started. Otherwise the cached data goes through the
        // same ack handler with tradeType, so its type check passes and the view fills at once.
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

        resultItem = (RealTradeResultItem) view.findViewById(2131624591);
        loginButton = (Button) view.findViewById(2131624592);
        loginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case 2131624592:
                // Not logged in opens login with the source tag "login_from_stock_game"; logged in
                // opens the real-trade screen directly.
                if (!loginModel.isLoggedIn()) {
                    AwardNavigator.toLogin(getActivity(), "login_from_stock_game");
                } else {
                    AwardNavigator.openRealTrade(getActivity());
                }
                break;
        }
    }

    @Override
    public void onQueryStockRealTradeFailed() {
        ready = false;
        scrollView.onRefreshComplete();
    }

    @Override
    public void onStockRealTradeDataAck(RealTradeData data, int realTradeType) {
        // Acks for another trade type return before touching any view, leaving the shown data
        // unchanged.
        if (realTradeType != tradeType) return;
        ready = false;
        scrollView.onRefreshComplete();
        showStrategyData(data.strategyInfo, data.strategyExtra);
        RankResultExt result = data.rankResult;
        RealTradeDetail details = data.detail;
        if (result != null) {
            // The profit rate is formatted by DurationFormatter and gets a percent sign appended.
            // When rankResult is null, totalAssetView keeps its earlier text.
            totalAssetView.setText(DurationFormatter.format(2, result.getProfitRate()) + "%");
        }
        // The result item needs both parts. If either is missing it keeps its previous content,
        // even though the profit rate above may have updated.
        if (result != null && details != null) {
            resultItem.setData(result, details);
        }
    }

    @Override
    public void loadData() {
        stockGameModel.queryShipanTrade(tradeType);
    }
}
