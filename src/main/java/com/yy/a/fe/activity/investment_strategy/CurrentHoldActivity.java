/*
 * Shows four tabbed pages in a ViewPager tied to a sliding tab strip: current holdings, today's
 * entrusts, today's deals and deal history. The strategy id and the starting tab come from intent
 * extras. The adapter hands the strategy id to every page it creates through the page's arguments.
 */
package com.yy.a.fe.activity.investment_strategy;

import com.yy.a.fe.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.activity.investment_strategy.fragment.CurrentHoldFragment;
import com.yy.a.fe.activity.investment_strategy.fragment.HistoryDealFragment;
import com.yy.a.fe.activity.investment_strategy.fragment.TodayDealFragment;
import com.yy.a.fe.activity.investment_strategy.fragment.TodayEntrustFragment;
import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.a.widget.tab.PagerSlidingTabStrip;

import unnamed.CurrentHoldBackListener;

@InjectObserver
public class CurrentHoldActivity extends BaseFragmentActivity {
    /**
     * Intent extra key for the starting tab index; 0 is used when it is missing.
     */
    public static final String CURRENT_HOLD_TAB = "current_hold_tab";

    private ViewPager pager;
    private TabPagerAdapter adapter;
    private String strategyId;
    @InjectModel
    private StrategyModel mStrategyModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_hold);
        Intent intent = getIntent();
        // May be null if the extra is missing; it is passed to the pages as is.
        strategyId = intent.getStringExtra("strategy_id");
        int tab = intent.getIntExtra(CURRENT_HOLD_TAB, 0);
        initTabs(tab);
    }

    /**
     * An offscreen limit of 4 with only four pages keeps every page alive once created.
     * setCurrentItem runs after the adapter is set, and ViewPager clamps an index outside 0 to 3.
     */
    private void initTabs(int index) {
        showTitle(getString(R.string.current_hold_title));
        addLeftButton(true, R.drawable.animator_back_button_selector_right, "", new CurrentHoldBackListener(this));
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        pager = (ViewPager) findViewById(R.id.view_pager);
        tabs.setTextSize(15);
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(4);
        tabs.setViewPager(pager);
        tabs.setTextColorResource(R.drawable.pagertab_textcolor_selector);
        pager.setCurrentItem(index);
    }

    /**
     * getCount fixes the page count at 4, and positions 0 to 3 map to the same pages in
     * getPageTitle and getItem.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position outside 0 to 3 gets an empty title.
            String title = "";
            switch (position) {
                case 0:
                    title = getString(R.string.current_hold_title);
                    break;
                case 1:
                    title = getString(R.string.today_entrust_title);
                    break;
                case 2:
                    title = getString(R.string.today_deal_title);
                    break;
                case 3:
                    title = getString(R.string.history_deal_title);
                    break;
                default:
                    break;
            }
            return title;
        }

        @Override
        public int getCount() {
            return 4;
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for a position. Each
         * new page receives the strategy id in a fresh Bundle, and the default branch gives
         * position 3 and any other position a HistoryDealFragment.
         */
        @Override
        public Fragment getItem(int i) {
            Fragment fragment;
            switch (i) {
                case 0:
                    fragment = new CurrentHoldFragment();
                    break;
                case 1:
                    fragment = new TodayEntrustFragment();
                    break;
                case 2:
                    fragment = new TodayDealFragment();
                    break;
                default:
                    fragment = new HistoryDealFragment();
                    break;
            }
            Bundle bundle = new Bundle();
            bundle.putString("strategy_id", strategyId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
