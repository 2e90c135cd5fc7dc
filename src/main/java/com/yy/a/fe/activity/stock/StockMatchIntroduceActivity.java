/*
 * Shows the stock match introduction screen: a top-three preview of the ranking picked by a
 * segment tab, the total sign-up count, and buttons that lead to sign-up, the full ranking,
 * rewards and rules pages. onCreate builds the views, attaches listeners and sends two
 * StockGameModel queries. Their results arrive through the RewardsCallbacks methods this class
 * implements. The shared mRankType ties the tab, the filter on incoming rank replies and the
 * my-matches navigation together. Opening the full ranking, the user's own matches or a player's
 * detail first checks LoginModel, and shows a register prompt instead when the user is logged out.
 */
package com.yy.a.fe.activity.stock;

import com.yy.a.fe.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.activity.teacher.items.TeamMemberRanking;
import com.yy.a.fe.widget.SegmentView;
import com.yy.a.fe.widget.stock.SignUpNumberView;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.sdk.SelfInfoModel;

import java.util.List;

import unnamed.AwardNavigator;
import unnamed.MatchRankInfo;
import unnamed.ListUtils;
import unnamed.RewardsCallbacks;
import unnamed.SignUpInfo;

@InjectObserver
public class StockMatchIntroduceActivity extends BaseFragmentActivity implements RewardsCallbacks.StockMatchRankCallback,
        RewardsCallbacks.SignUpInfoCallback, RewardsCallbacks.SignUpNumberCallback {
    private TextView mViewAllMatchRewardsTextView;
    private TextView mMatchRuleTextView;
    private TextView mTradeRuleTextView;
    private SegmentView mRankTab;

    private TeamMemberRanking mFirstRankItem;
    private TeamMemberRanking mSecondRankItem;
    private TeamMemberRanking mThirdRankItem;
    private TextView mMoreRankTextView;

    private Button mSignUpTextView;
    private Button mMyMatchTextView;
    private SignUpNumberView mNumberView;

    /**
     * Rank type being previewed; it equals the segment tab index plus one, so tab 0 gives 1. Rank
     * replies for any other type are dropped in onStockMatchRankAck.
     */
    private int mRankType = 1;

    @InjectModel
    private SignUpModel mSignUpModel;
    @InjectModel
    private LoginModel mLoginModel;
    @InjectModel
    private StockGameModel mStockGameModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stock_match_introduce_activity);
        // initViews must run before initListeners, which attaches listeners to the views that
        // initViews looks up.
        initViews();
        initListeners();
        showTitleBar();
        // Set to type 1 so that the reply to the query below passes the type check in
        // onStockMatchRankAck.
        mRankType = 1;
        // Asks for page 0 with three entries, which is exactly what the three preview rows need; a
        // reply with fewer than three is ignored when it arrives.
        mStockGameModel.queryMoniWeeklyRanks(1, 0, 3);
        // The count comes back through onSignUpNumberAck.
        mStockGameModel.queryTotalSignUpNum();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSignUpInfoSuccess(SignUpInfo info) {
        // Only a status of 6 counts as signed up; a null info or any other status shows the
        // sign-up button again.
        updateSignUpState(info != null && info.status == 6);
    }

    @Override
    public void onSignUpInfoFail() {
        // A failed lookup is treated as not signed up, so the sign-up button stays reachable.
        updateSignUpState(false);
    }

    private void showTitleBar() {
        showTitle(getString(R.string.stock_match_detail_activity_title));
        addLeftButton(true, R.drawable.ic_arrow_back_gray700_24dp, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Keeps exactly one of the two buttons visible: my-matches when signed up, sign-up otherwise.
     */
    private void updateSignUpState(boolean isSignedUp) {
        if (isSignedUp) {
            mSignUpTextView.setVisibility(View.GONE);
            mMyMatchTextView.setVisibility(View.VISIBLE);
        } else {
            mSignUpTextView.setVisibility(View.VISIBLE);
            mMyMatchTextView.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        mFirstRankItem = (TeamMemberRanking) findViewById(R.id.rank_item_1);
        mSecondRankItem = (TeamMemberRanking) findViewById(R.id.rank_item_2);
        mThirdRankItem = (TeamMemberRanking) findViewById(R.id.rank_item_3);
        mSignUpTextView = (Button) findViewById(R.id.sign_up);
        mMoreRankTextView = (TextView) findViewById(R.id.view_all_match_ranks);
        mRankTab = (SegmentView) findViewById(R.id.stock_match_type_rank_tab);
        mMyMatchTextView = (Button) findViewById(R.id.my_matches);
        mViewAllMatchRewardsTextView = (TextView) findViewById(R.id.view_all_match_rewards);
        mMatchRuleTextView = (TextView) findViewById(R.id.match_rules);
        mTradeRuleTextView = (TextView) findViewById(R.id.trade_rules);
        mNumberView = (SignUpNumberView) findViewById(R.id.signup_number_view);

        mFirstRankItem.setShowRankChange(true);
        mSecondRankItem.setShowRankChange(true);
        mThirdRankItem.setShowRankChange(true);

        // The starting button state comes from the model's flag; the sign-up info callbacks can
        // change it later.
        updateSignUpState(mSignUpModel.isSignedUp());
    }

    private void initListeners() {
        mRankTab.setOnSegmentClickListener(new SegmentView.SegmentClickListener() {
            @Override
            public void onSegmentClick(View view, int index) {
                // Tab indexes start at 0 while rank types start at 1, so tab 1 requests type 2.
                // mRankType is updated before the query so that the reply for the new tab is the
                // one accepted.
                mRankType = index + 1;
                mStockGameModel.queryMoniWeeklyRanks(mRankType, 0, 3);
            }
        });

        mSignUpTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sign-up opens without a login check, unlike the ranking, my-matches and preview
                // row clicks.
                Intent intent = new Intent(view.getContext(), RegisterMatchActivity.class);
                startActivity(intent);
            }
        });
        mMoreRankTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users get a register prompt instead of the full ranking; the return
                // keeps the ranking screen from also opening.
                if (!mLoginModel.isLoggedIn()) {
                    RegisterPromptActivity.launcher()
                            .setTitle("")
                            .setMessageTv(getString(R.string.login_page_login_notice))
                            .setSkipTv(getString(R.string.stock_stage_skip_btn_text))
                            .setRegisterTv(getString(R.string.stock_stage_register_btn_text))
                            .launch(StockMatchIntroduceActivity.this);
                    return;
                }

                Intent intent = new Intent(view.getContext(), StockMatchRankActivity.class);
                startActivity(intent);
            }
        });

        mMyMatchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mLoginModel.isLoggedIn()) {
                    RegisterPromptActivity.launcher()
                            .setTitle("")
                            .setMessageTv(getString(R.string.login_page_login_notice))
                            .setSkipTv(getString(R.string.stock_stage_skip_btn_text))
                            .setRegisterTv(getString(R.string.stock_stage_register_btn_text))
                            .launch(StockMatchIntroduceActivity.this);
                    return;
                }

                // Opens the current user's record for the rank type the tab currently shows.
                AwardNavigator.navigateToMember(StockMatchIntroduceActivity.this
                        , SelfInfoModel.uid(), mRankType);
            }
        });

        mViewAllMatchRewardsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), StockMatchRewardRuleActivity.class);
                startActivity(intent);
            }
        });

        // One listener instance serves all three rows and tells them apart through the clicked
        // view.
        RankItemClickListener rankItemClickListener = new RankItemClickListener();
        mFirstRankItem.setOnClickListener(rankItemClickListener);
        mSecondRankItem.setOnClickListener(rankItemClickListener);
        mThirdRankItem.setOnClickListener(rankItemClickListener);

        mMatchRuleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), StockMatchRuleActivity.class);
                startActivity(intent);
            }
        });

        mTradeRuleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), StockTradingRuleActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onStockMatchRankAck(int type, int page, List<MatchRankInfo> ranks) {
        // Three entries are needed to fill the rows; a null, empty or shorter list leaves the rows
        // as they were.
        if (ListUtils.isEmpty(ranks) || ranks.size() < 3) {
            return;
        }
        // The type is read from the first entry, not the type parameter. A reply for a tab the
        // user has already left is discarded, so a slow type-1 reply cannot overwrite rows that
        // now show type 2.
        if (ranks.get(0).type() != mRankType) {
            return;
        }
        mFirstRankItem.setData(ranks.get(0), false);
        mSecondRankItem.setData(ranks.get(1), false);
        mThirdRankItem.setData(ranks.get(2), false);
    }

    @Override
    public void onQueryStockRankFailed(int type, int page) {
    }

    @Override
    public void onSignUpNumberAck(long number) {
        // The total from queryTotalSignUpNum goes straight to the number view.
        mNumberView.setData(number);
    }

    /**
     * Opens a player's detail page from a preview row, passing that row's rank data as extras.
     */
    class RankItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!mLoginModel.isLoggedIn()) {
                RegisterPromptActivity.launcher()
                        .setTitle("")
                        .setMessageTv(getString(R.string.login_page_login_notice))
                        .setSkipTv(getString(R.string.stock_stage_skip_btn_text))
                        .setRegisterTv(getString(R.string.stock_stage_register_btn_text))
                        .launch(StockMatchIntroduceActivity.this);
                return;
            }
            // The cast holds because this listener is attached only to the three TeamMemberRanking
            // rows.
            TeamMemberRanking rankView = (TeamMemberRanking) view;
            Intent intent = new Intent(view.getContext(), StockMatchDetailActivity.class);
            MatchRankInfo rankInfo = rankView.getMatchRank();
            // A row that has no data yet still opens the detail page, but with no extras.
            if (rankInfo != null) {
                intent.putExtra(StockMatchDetailActivity.STOCK_NICKNAME_KEY, rankInfo.nickname());
                intent.putExtra(StockMatchDetailActivity.STOCK_RANKING_KEY, rankInfo.rank().toString());
                intent.putExtra(StockMatchDetailActivity.STOCK_FAN_KEY, Long.toString(rankInfo.fansCount()));
                intent.putExtra(StockMatchDetailActivity.STOCK_PROFIT_KEY, rankInfo.profit());
                intent.putExtra(StockMatchDetailActivity.STOCK_PLAYING_KEY,  rankInfo.activeStatus());
                intent.putExtra(StockMatchDetailActivity.STOCK_SZMATCH_KEY, rankInfo.type());
                // The avatar and slogan extras are added only when non-empty, so empty strings are
                // never passed.
                if(!TextUtils.isEmpty(rankInfo.headUrl())) {
                    intent.putExtra(StockMatchDetailActivity.STOCK_FACE_KEY, rankInfo.headUrl());
                }
                if(!TextUtils.isEmpty(rankInfo.introduction())) {
                    intent.putExtra(StockMatchDetailActivity.STOCK_SLOGAN_KEY, rankInfo.introduction());
                }
            }
            startActivity(intent);

        }
    }
}
