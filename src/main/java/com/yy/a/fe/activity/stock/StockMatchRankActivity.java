/*
 * Hosts the full match ranking: a four-page ViewPager with one StockMatchRankFragment per rank
 * type, kept in step with a segment tab, plus a row showing the logged-in user's own entry for the
 * visible page. When the user is logged in, onCreate asks StockGameModel for the user's ranks and
 * player info. The two replies arrive separately and are cached in fields. The own-rank row is
 * drawn only once both are present, and is drawn again each time the page changes. Tapping that
 * row opens the detail page.
 */
package com.yy.a.fe.activity.stock;

import com.yy.a.fe.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.widget.SegmentView;
import com.yy.a.fe.widget.stock.RankItemView;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.sdk.SelfInfoModel;

import unnamed.GamePlayerInfo;
import unnamed.MyRankInfo;
import unnamed.RankResultExt;
import unnamed.RankResultIndex;
import unnamed.RewardsCallbacks;

@InjectObserver
public class StockMatchRankActivity extends BaseFragmentActivity implements RewardsCallbacks.MyRankCallback {
    private ViewPager mViewPager;
    private SegmentView mTabView;
    private RankItemView mMySelfRankView;
    private FragmentPagerAdapter mPagerAdapter;
    /**
     * Last own-rank reply; it stays null until the reply arrives and is read again whenever the
     * page changes.
     */
    private MyRankInfo mMySelfRankData;
    /**
     * Only checked for null: its arrival is one of the two conditions for drawing the own-rank
     * row.
     */
    private GamePlayerInfo mPlayerData;

    @InjectModel
    private StockGameModel mStockGameModel;
    @InjectModel
    private LoginModel mLoginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stock_match_rank_activity);
        showTitleBar();
        initViews();
        initPager();

        // Logged-out users send no queries, so neither cache fills and the own-rank row is never
        // filled in.
        if (mLoginModel.isLoggedIn()) {
            mStockGameModel.queryRanksByUid(SelfInfoModel.uid(), 2);
            mStockGameModel.queryGamePlayerByUid(SelfInfoModel.uid());
        }
    }

    @Override
    public void onMyRanksAck(MyRankInfo rankInformation) {
        // Both replies store their result and then try to redraw, so the row appears after
        // whichever of the two arrives last, in either order.
        mMySelfRankData = rankInformation;
        updateMySelfRankView(mMySelfRankData, mPlayerData);
    }

    @Override
    public void onGameplayerAck(GamePlayerInfo playerData) {
        mPlayerData = playerData;
        updateMySelfRankView(mMySelfRankData, mPlayerData);
    }

    private void updateMySelfRankView(MyRankInfo rankInformation, GamePlayerInfo playerData) {
        // Draws nothing until both replies are in.
        if(rankInformation == null || playerData == null) {
            return;
        }

        // Hidden first so that a missing entry for the visible page, which returns early, leaves
        // the row hidden instead of showing another page's data.
        mMySelfRankView.setVisibility(View.GONE);
        // Pages 0 to 3 map to moniWeeklyRank, shipanWeeklyRank, moniMonthlyRank and
        // shipanMonthlyRank, which are passed with rank types 1 to 4.
        switch (mViewPager.getCurrentItem()) {
            case 0: {
                RankResultExt result = rankInformation.moniWeeklyRank;
                if(result == null) {
                    return;
                }

                // The earnings rate gets a percent sign appended. The last argument is the rank
                // movement: a lastRank of 5 and a rank of 2 give 3, and a lastRank of 0 is treated
                // as no previous rank and gives 0.
                mMySelfRankView.setData(result.uid, 1,
                        (result.earningsRate() + "%"), result.weekIncome
                        ,result.nickName, result.earningsRateOverDapan(), result.rank, (result.lastRank == 0 ? 0 :result.lastRank - result.rank));
            }
            break;
            case 1: {
                RankResultIndex result = rankInformation.shipanWeeklyRank;
                if(result == null) {
                    return;
                }

                mMySelfRankView.setData(result.uid, 2,
                        (result.earningsRate() + "%"), result.weekIncome
                        ,result.nickName, result.earningsRateOverDapan(), result.rank, (result.lastRank == 0 ? 0 :result.lastRank - result.rank));
            }
            break;
            case 2: {
                RankResultExt result = rankInformation.moniMonthlyRank;
                if(result == null) {
                    return;
                }

                mMySelfRankView.setData(result.uid, 3,
                        (result.earningsRate() + "%"), result.weekIncome
                        ,result.nickName, result.earningsRateOverDapan(), result.rank, (result.lastRank == 0 ? 0 :result.lastRank - result.rank));
            }
            break;
            case 3: {
                RankResultIndex result = rankInformation.shipanMonthlyRank;
                if(result == null) {
                    return;
                }

                mMySelfRankView.setData(result.uid, 4,
                        (result.earningsRate() + "%"), result.weekIncome
                        ,result.nickName, result.earningsRateOverDapan(), result.rank, (result.lastRank == 0 ? 0 :result.lastRank - result.rank));
            }
            break;
        }
        mMySelfRankView.setVisibility(View.VISIBLE);
    }

    private void showTitleBar() {
        showTitle(getString(R.string.stock_match_rank_activity_title));
        addLeftButton(true, R.drawable.ic_arrow_back_gray700_24dp, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        mViewPager = (ViewPager)findViewById(R.id.stock_match_rank_list_view);
        // With four pages, a limit of 4 keeps every page's fragment and view alive while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(4);
        mTabView = (SegmentView) findViewById(R.id.stock_match_type_rank_tab);
        mTabView.setOnSegmentClickListener(new SegmentView.SegmentClickListener() {
            @Override
            public void onSegmentClick(View view, int index) {
                // Tabs and pages use the same numbering, so a tab click selects the matching page
                // directly.
                mViewPager.setCurrentItem(index);
            }
        });
        mMySelfRankView = (RankItemView) findViewById(R.id.stock_match_rank_item);
        mMySelfRankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), StockMatchDetailActivity.class);
                // The detail extras come from moniWeeklyRank whichever page is visible; without
                // it, the detail page opens with no extras.
                MyRankInfo rankInformation = mMySelfRankData;
                if (rankInformation != null && rankInformation.moniWeeklyRank != null) {
                    intent.putExtra(StockMatchDetailActivity.STOCK_NICKNAME_KEY, rankInformation.moniWeeklyRank.getNickName());
                    intent.putExtra(StockMatchDetailActivity.STOCK_RANKING_KEY, Long.toString(rankInformation.moniWeeklyRank.getRank()));
                    intent.putExtra(StockMatchDetailActivity.STOCK_FAN_KEY, Long.toString(rankInformation.moniWeeklyRank.getFansNum()));
                    intent.putExtra(StockMatchDetailActivity.STOCK_PROFIT_KEY, rankInformation.moniWeeklyRank.getProfit());
                    intent.putExtra(StockMatchDetailActivity.STOCK_PLAYING_KEY, rankInformation.moniWeeklyRank.getPlaynum());
                }
                startActivity(intent);
            }
        });
    }

    private void initPager() {
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        // Page changes, whether from a swipe or a tab click, move the tab highlight and redraw the
        // own-rank row for the new page.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabView.setSelectIndex(position);
                updateMySelfRankView(mMySelfRankData, mPlayerData);
            }
        });
        mViewPager.setAdapter(mPagerAdapter);
    }

    class PagerAdapter extends FragmentPagerAdapter {

        /**
         * Four titles, one per page; getCount follows the length of this array.
         */
        private String[] mTitleArray = {"模炒周榜", "竞技周榜", "模炒月榜", "竞技月榜"};

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Page positions 0 to 3 become rank types 1 to 4, the types that
            // StockMatchRankFragment.loadRank handles.
            return StockMatchRankFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            return mTitleArray.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleArray[position];
        }
    }

}
