/*
 * Shows the virtual-trade weekly ranking page inside the pager, built on SignedUpTradeFragment's
 * shared views, refresh flag and stock game model. Every request and acknowledgement is tagged
 * with viewType 1: loadData asks the model for data of that type, and onStockVirtualTradeDataAck
 * ignores acks carrying any other type. When the user has a signed-up history, onCreateView draws
 * cached trade data at once if the model has some, and otherwise starts a refresh. A failed query
 * only ends the pull-to-refresh state, and the buttons lead to login, the account page or a web
 * review of the user's ranking.
 */
package com.yy.a.fe.activity.stock.virtual_trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.main.PersonalStockRankReviewActivity;
import com.yy.a.fe.activity.stock.SignedUpTradeFragment;
import com.yy.a.fe.activity.teacher.items.TeamResultItem;
import com.yy.a.fe.activity.teacher.items.VirtualTradeResultItem;
import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.sdk.SelfInfoModel;

import unnamed.AwardNavigator;
import unnamed.DurationFormatter;
import unnamed.KChartCallbacks;
import unnamed.Logger2;
import unnamed.RankResultExt;
import unnamed.VirtualStrategyData;
import unnamed.VirtualTradeData;

@InjectObserver
public class VirtualTradeFragment extends SignedUpTradeFragment implements KChartCallbacks.VirtualTradeDataListener {
    private VirtualTradeResultItem virtualResultItem;
    private TeamResultItem teamResultItem;
    private TextView rankTextView;
    @InjectModel
    private SignUpModel signUpModel;
    private Button loginButton;
    /**
     * Tag that tells this page's acks apart from those requested by the other trade fragment,
     * which uses 2.
     */
    private final int viewType = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.moni_total_tables_fragment, container, false);
        initViews(view);
        // Users without a signed-up history get the empty layout only, with no data request.
        if (signUpModel.isHistorySignedUp()) {
            VirtualTradeData virtualTradeData = stockGameModel.getVirtualTradeData();
            if(virtualTradeData == null) {
                refresh();
            } else {
                // Clears the inherited ready flag the same way the ack path does, then feeds the
                // cached data through the normal ack handler so both routes draw identically.
                ready = false;
                onStockVirtualTradeDataAck(virtualTradeData, viewType);
            }
        }

        return view;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The shared content section stays hidden on this page; the second fragment shows it.
        contentView.setVisibility(View.GONE);
        virtualResultItem = (VirtualTradeResultItem)view.findViewById(R.id.virtual_week_rank);
        virtualResultItem.hideHoldTip();
        teamResultItem = (TeamResultItem)view.findViewById(R.id.virtual_team_rank);
        rankTextView = (TextView)view.findViewById(R.id.virtual_rank);
        loginButton = (Button)view.findViewById(R.id.virtual_sign_btn);
        loginButton.setOnClickListener(this);
        rankTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.virtual_sign_btn:
                // Logged-out users are sent to login with a source tag; logged-in users go
                // straight to their account page.
                if(!loginModel.isLoggedIn()) {
                    AwardNavigator.toLogin(getActivity(), "login_from_stock_game");
                } else {
                    AwardNavigator.toMyAccount(getActivity());
                }

                break;
            case R.id.virtual_rank:
                Intent intent = new Intent(getActivity(), PersonalStockRankReviewActivity.class);
                // The review page receives a url that carries the current user's uid from
                // SelfInfoModel.
                intent.putExtra("url", "http://act.portal.example/stock-report?uid=" + SelfInfoModel.uid());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onQueryStockVirtualTradeFailed() {
        // Ends the pull-to-refresh spinner so the user can retry; nothing on screen is changed.
        ready = false;
        scrollView.onRefreshComplete();
    }

    @Override
    public void onStockVirtualTradeDataAck(VirtualTradeData virtualTradeData, int dataType) {
        // Acks for other view types are dropped without touching the refresh state.
        if(dataType == viewType) {
            ready = false;
            scrollView.onRefreshComplete();
            RankResultExt weekResult = virtualTradeData.weeklyRank;
            VirtualStrategyData virtualStrategyData = virtualTradeData.strategyData;
            // Strategy data is drawn even when the weekly rank is missing.
            showStrategyData(virtualTradeData.strategyInfo, virtualStrategyData);
            if(weekResult != null) {
                // The profit rate is passed through DurationFormatter with 2 as the first argument
                // and then suffixed with a percent sign.
                totalAssetView.setText(DurationFormatter.format(2, weekResult.getProfitRate()) +"%");
                virtualResultItem.setData(weekResult);
            } else {
                // With no weekly rank, the total asset text and result item keep their previous
                // content and only an error is logged.
                Logger2.e(this, "query stock virtual trade data error, moni weekly rank data is null");
            }
        }
    }

    @Override
    public void loadData() {
        // The reply comes back through onStockVirtualTradeDataAck or
        // onQueryStockVirtualTradeFailed.
        stockGameModel.queryMoniTrade(viewType);
    }
}
