/*
 * Hosts the virtual-trade screen: a title bar, a TabLayout and a ViewPager of five pages, one for
 * each title string. onCreate reads the starting tab from the launching intent, builds the title
 * list and then wires the pager, so the titles and index exist before the adapter and tabs are set
 * up. Results from child screens are broadcast through NotificationCenter as a stock update whose
 * index is the tab to select. onStockInfoUpdate moves the pager to that tab, and onDestroy clears
 * the positions held by the shared TradeModel.
 */
package com.yy.a.fe.activity.stock.virtual_trade;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.stock.TradeModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.KChartCallbacks;
import unnamed.VirtualTradeBackListener;
import unnamed.VirtualTradePageChangeListener;
import unnamed.VirtualTradePagerAdapter;

@InjectObserver
public class VirtualTradeActivity extends BaseFragmentActivity implements KChartCallbacks.TdInfoListener {
    /**
     * Intent extra key for the starting tab; the value must be a decimal string such as "2".
     */
    public static String tab = "tab_index";
    @InjectModel
    private TradeModel mTradeModel;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    private List<String> mTitles;
    private int mTabIndex = 0;

    /**
     * Static accessors hand this activity's private title list and model to other classes that
     * only hold a reference to the activity.
     */
    public static List<String> getTitles(VirtualTradeActivity activity) {
        return activity.mTitles;
    }

    public static TradeModel getTradeModel(VirtualTradeActivity activity) {
        return activity.mTradeModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Integer.valueOf throws NumberFormatException when the extra is missing or not numeric,
        // so every caller has to supply it; the index is read here because initViews selects it.
        mTabIndex = Integer.valueOf(getIntent().getStringExtra(tab));
        setContentView(R.layout.sim_main_trade);
        // The titles must be built before initViews creates the pager adapter, since that adapter
        // receives this activity and the titles are exposed through getTitles.
        showTitleBar();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the screen is torn down so the positions cached in the model don't outlive
        // it.
        mTradeModel.clearPositions();
    }

    private void showTitleBar() {
        mTitles = new ArrayList<>();
        mTitles.add(getResources().getString(R.string.mystrade_positions));
        mTitles.add(getResources().getString(R.string.mystrade_entrus));
        mTitles.add(getResources().getString(R.string.mystrade_deal));
        mTitles.add(getResources().getString(R.string.mystrade_we_might_like));
        mTitles.add(getResources().getString(R.string.mystrade_simulation_rule));
    }

    private void initViews() {
        super.showTitle(getString(R.string.virtual_trade_title));
        super.addLeftButton(true, R.drawable.navigation_back_selector, "", new VirtualTradeBackListener(this));
        mTabLayout = (TabLayout)findViewById(R.id.virtual_sim_tab);
        mViewPager = (ViewPager)findViewById(R.id.sim_viewpager);
        mViewPager.setAdapter(new VirtualTradePagerAdapter(this, getSupportFragmentManager()));
        // A limit of 5 covers all five pages, so none of the tab fragments is destroyed when the
        // user swipes away from it.
        mViewPager.setOffscreenPageLimit(5);

        mViewPager.addOnPageChangeListener(new VirtualTradePageChangeListener(this));
        // setupWithViewPager runs after setAdapter so the tabs take their count and labels from
        // the adapter; the initial tab is selected only after that.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(mTabIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            final String stockCode = data.getStringExtra("stock_code");
            final String stockName = data.getStringExtra("stock_name");
            // The result code is passed as the index argument, so a child screen picks the tab to
            // show by its result code; the stock name and code are read from the returned extras.
            NotificationCenter.INSTANCE.getObserver(KChartCallbacks.TdInfoListener.class).onStockInfoUpdate(stockName, stockCode, resultCode);
        }
    }

    @Override
    public void onStockInfoUpdate(String stockName, String stockCode, int index) {
        this.mTabIndex = index;
        // Replaces the stored index and switches the pager, for example index 1 shows the second
        // tab.
        mViewPager.setCurrentItem(mTabIndex);
    }
}
