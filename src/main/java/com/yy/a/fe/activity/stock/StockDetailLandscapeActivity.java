/*
 * Shows a landscape chart screen for one stock. onCreate reads the stock code and tab index from
 * the Intent, requests basic info, wires the views and listeners, and puts either a real-time or a
 * K-line fragment into one container. Basic info arrives through onBaseInfoAck and fills the
 * header. Long-press callbacks from the charts swap the header for one of two detail panels, and a
 * release swaps it back. onResume posts a query task on a main-looper Handler after 5 seconds and
 * onPause removes it, while the static accessors let outside listener and task classes reach
 * private state and methods.
 */
package com.yy.a.fe.activity.stock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yy.a.BaseFragment;
import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.stock.StockModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.BaseInfo;
import unnamed.ChartLongPressListener;
import unnamed.ExitButtonClickListener;
import unnamed.KChartCallbacks;
import unnamed.KChartTabSelectedListener;
import unnamed.StockQueryTask;

@InjectObserver
public class StockDetailLandscapeActivity extends BaseFragmentActivity implements ChartLongPressListener, KChartCallbacks.BaseInfoListener {

	/**
	 * Intent extra keys: callers put the stock code string and the starting tab index under these.
	 */
	public static final String STOCK_CODE = "stock_code";
	public static final String TAB_INDEX = "tab_index";

	private String mStockCode;
	private Button mExitButton;
	private View mCommonTitle;
	private TabLayout mTabLayout;
	private TextView mStockNameTextView;
	private TextView mStockCodeTextView;
	private TextView mCurrentPriceTextView;
	private TextView mRiseTextView;
	private TextView mRisePercentageTextView;
	private TextView mTodayOpenPriceTextView;
	private TextView mYesterdayClosePriceTextView;
	private TextView mHighestPriceTextView;
	private TextView mLowestPriceTextView;
	private TextView mTradeVolumeTextView;
	private TextView mTradeRateTextView;
	private View mRealTimePressLayout;
	private TextView mRealTimePressCurPriceTextView;
	private TextView mRealTimePressChangeRateTextView;
	private TextView mRealTimePressTradeNumTextView;
	private TextView mRealTimePressAvgPriceTextView;
	private TextView mRealTimePressTimeTextView;
	private View mKLayout;
	private TextView mKTimeTextView;
	private TextView mKOpenTextView;
	private TextView mKCloseTextView;
	private TextView mKHighestTextView;
	private TextView mKLowestTextView;
	private TextView mKVolumeTextView;
	private TextView mKRateTextView;

	/**
	 * Filled by the injection framework; onCreate and refreshStockData dereference it with no null
	 * check.
	 */
	@InjectModel
	private StockModel mStockModel;

	/**
	 * Created in onCreate on the main looper; mQueryTask is replaced with a new task on every
	 * onResume.
	 */
	private Handler mMainHandler;
	private Runnable mQueryTask;

	/**
	 * Time-of-day format for the real-time long-press panel and day format for the K-chart panel;
	 * both use the default time zone.
	 */
	private DateFormat mLongPressDateFormat = new SimpleDateFormat("HH:mm");
	private DateFormat mKPressDateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Selected tab: 0 is real-time, and 1 to 3 are the day, week and month tabs added in
	 * findViews; refreshStockData requests intraday data only when this is 0.
	 */
	private int mCurrentTabIndex = 0;

	// Accessors used by the listener and task classes.
	public static void refreshStockDataOf(StockDetailLandscapeActivity activity) {
		activity.refreshStockData();
	}

	public static Handler getMainHandler(StockDetailLandscapeActivity activity) {
		return activity.mMainHandler;
	}

	public static String getStockCode(StockDetailLandscapeActivity activity) {
		return activity.mStockCode;
	}

	/**
	 * Returns the index it stored, so a caller can use the assignment inline.
	 */
	public static int setCurrentTabIndex(StockDetailLandscapeActivity activity, int index) {
		activity.mCurrentTabIndex = index;
		return index;
	}

	public static void replaceFragmentOf(StockDetailLandscapeActivity activity, Fragment fragment) {
		activity.replaceFragment(fragment);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_stock_detail_landscape);
		// Must exist before onResume posts the query task and onPause removes it.
		mMainHandler = new Handler(Looper.getMainLooper());

		Intent intent = getIntent();
		mStockCode = intent.getStringExtra(STOCK_CODE);
		// A missing extra defaults to 0, which opens the real-time tab.
		mCurrentTabIndex = intent.getIntExtra(TAB_INDEX, 0);
		// No request when the code is null or empty, but mStockCode stays null and
		// refreshStockData later passes it unchecked.
		if (!TextUtils.isEmpty(mStockCode)) {
			mStockModel.requestStockBasicInfo(mStockCode);
		}

		// Must run before bindListeners and selectTab, which use mExitButton and mTabLayout.
		findViews();
		bindListeners();

		selectTab(mCurrentTabIndex);
	}

	@Override
	protected void onResume() {
		super.onResume();

		showTitleBar();
	}

	@Override
	protected void onPause() {
		super.onPause();

		mMainHandler.removeCallbacks(mQueryTask);
	}

	private void showTitleBar() {
		// Each resume builds a new task and posts it 5000 ms later; onPause can only remove the
		// instance stored here.
		mQueryTask = new StockQueryTask(this);
		mMainHandler.postDelayed(mQueryTask, 5000);
	}

	private void refreshStockData() {
		mStockModel.requestStockBasicInfo(mStockCode);
		// K-line tabs refresh only basic info; intraday chart data is requested only for the
		// real-time tab.
		if (mCurrentTabIndex == 0) {
			mStockModel.requestIntradayKInfo(mStockCode);
		}
	}

	@Override
	public void onRealTimeLongPressed(long timestamp, double curPrice, double changeRate,
			long totalTradeVolume, double avgPrice, double yesterdayClosePrice) {
		String date = mLongPressDateFormat.format(new Date(timestamp));
		String rate = String.format("%.2f", changeRate) + "%";
		// Converts shares to lots of 100, rounding half up: 1250 gives 12 remainder 50, so 13;
		// 1249 gives 12.
		long totalTradeVolumeTmp = (totalTradeVolume % 100 >= 50) ? totalTradeVolume / 100 + 1 : totalTradeVolume / 100;
		String trade = (totalTradeVolumeTmp) + "手";

		mCommonTitle.setVisibility(View.GONE);
		mKLayout.setVisibility(View.GONE);
		mRealTimePressLayout.setVisibility(View.VISIBLE);

		mRealTimePressTimeTextView.setText(date);
		mRealTimePressCurPriceTextView.setText(String.format("%.2f", curPrice));
		mRealTimePressChangeRateTextView.setText("(" + rate + ")");
		mRealTimePressTradeNumTextView.setText(trade);
		mRealTimePressAvgPriceTextView.setText(String.format("%.2f", avgPrice));

		// Color compares against yesterday's close: within 0.001 it is normal, above it is up, and
		// below it is down; for example, 10.50 against 10.40 gives +0.10, so up.
		double realTimeChange = curPrice - yesterdayClosePrice;
		int textColor = getResources().getColor(R.color.stock_down);
		if (Math.abs(realTimeChange) < 0.001) {
			textColor = getResources().getColor(R.color.stock_normal);
		} else if (realTimeChange > 0) {
			textColor = getResources().getColor(R.color.stock_up);
		}
		mRealTimePressCurPriceTextView.setTextColor(textColor);
		mRealTimePressChangeRateTextView.setTextColor(textColor);
	}

	@Override
	public void onKChartLongPressed(long timestamp, double open, double close,
			double high, double low, long volume, double changeRate) {
		// Hides the header and the real-time panel so that only the K-chart panel shows.
		mCommonTitle.setVisibility(View.GONE);
		mRealTimePressLayout.setVisibility(View.GONE);
		mKLayout.setVisibility(View.VISIBLE);
		mKTimeTextView.setText(mKPressDateFormat.format(new Date(timestamp)));
		mKOpenTextView.setText(String.format("%.2f", open));
		mKCloseTextView.setText(String.format("%.2f", close));
		mKHighestTextView.setText(String.format("%.2f", high));
		mKLowestTextView.setText(String.format("%.2f", low));
		// Volume is divided by 1,000,000 as a float: 25,000,000 shows as "25.00万手".
		mKVolumeTextView.setText(String.format("%.2f", volume / 1000000.0F) + "万手");
		// Here changeRate is a fraction: 0.0123 becomes "1.23%", while the real-time panel prints
		// its rate unscaled.
		mKRateTextView.setText(String.format("%.2f%%", changeRate * 100));
	}

	@Override
	public void onLongPressReleased() {
		// Restores the header and hides both long-press panels.
		mCommonTitle.setVisibility(View.VISIBLE);
		mRealTimePressLayout.setVisibility(View.GONE);
		mKLayout.setVisibility(View.GONE);
	}

	private void selectTab(int index) {
		// Moves the tab indicator to the index; the fragment is then set directly below rather
		// than through the tab listener.
		mTabLayout.setScrollPosition(index, 0f, true);
		BaseFragment fragment;
		if (index == 0) {
			fragment = RealTimeChartFragment.newInstance(mStockCode, true);
		} else {
			// Tab indices 1, 2 and 3 are passed on as 6, 7 and 8.
			fragment = KInfoChartFragment.newInstance(mStockCode, index + 5, true);
		}
		// replace removes whatever fragment the container held; commit schedules the change rather
		// than running it at once.
		getSupportFragmentManager().beginTransaction().replace(R.id.activity_stock_kinfo_fragment_container_fl, fragment).commit();
	}

	/**
	 * Reached from outside classes through replaceFragmentOf; it uses the same container as
	 * selectTab.
	 */
	private void replaceFragment(Fragment fragment) {
		getSupportFragmentManager().beginTransaction().replace(R.id.activity_stock_kinfo_fragment_container_fl, fragment).commit();
	}

	private void findViews() {
		mTabLayout = (TabLayout) findViewById(R.id.activity_kline_tabs);
		// Tab order must match the index mapping in selectTab and refreshStockData: real-time,
		// day, week, month.
		mTabLayout.addTab(mTabLayout.newTab().d(R.string.tab_real_time));
		mTabLayout.addTab(mTabLayout.newTab().d(R.string.tab_day));
		mTabLayout.addTab(mTabLayout.newTab().d(R.string.tab_week));
		mTabLayout.addTab(mTabLayout.newTab().d(R.string.tab_month));
		mStockNameTextView = (TextView) findViewById(R.id.activity_stock_kinfo_stockname_tv);
		mStockCodeTextView = (TextView) findViewById(R.id.activity_stock_kinfo_stockcode_tv);
		mCurrentPriceTextView = (TextView) findViewById(R.id.activity_stock_kinfo_currprice_tv);
		mRiseTextView = (TextView) findViewById(R.id.activity_stock_kinfo_rise_tv);
		mRisePercentageTextView = (TextView) findViewById(R.id.activity_stock_kinfo_risepercentage_tv);
		mTodayOpenPriceTextView = (TextView) findViewById(R.id.activity_stock_kinfo_todaypriceopen_tv);
		mYesterdayClosePriceTextView = (TextView) findViewById(R.id.activity_stock_kinfo_yesterdaypriceclose_tv);
		mHighestPriceTextView = (TextView) findViewById(R.id.activity_stock_kinfo_highestprice_tv);
		mLowestPriceTextView = (TextView) findViewById(R.id.activity_stock_kinfo_lowestprice_tv);
		mTradeVolumeTextView = (TextView) findViewById(R.id.activity_stock_kinfo_tradevolume_tv);
		mTradeRateTextView = (TextView) findViewById(R.id.activity_stock_kinfo_turnoverratio_tv);
		mExitButton = (Button) findViewById(R.id.landscape_exit_btn);
		mCommonTitle = findViewById(R.id.landscape_title_common);
		mRealTimePressLayout = findViewById(R.id.landscape_longpress_info_real_time);
		mRealTimePressCurPriceTextView = (TextView) findViewById(R.id.landscape_realtime_now_price_tv);
		mRealTimePressChangeRateTextView = (TextView) findViewById(R.id.landscape_realtime_now_price_rate_tv);
		mRealTimePressTradeNumTextView = (TextView) findViewById(R.id.landscape_trade_value_tv);
		mRealTimePressAvgPriceTextView = (TextView) findViewById(R.id.landscape_trade_avg_price_tv);
		mRealTimePressTimeTextView = (TextView) findViewById(R.id.landscape_realtime_time_tv);
		mKLayout = findViewById(R.id.landscape_longpress_info_kchart);
		mKTimeTextView = (TextView) findViewById(R.id.landscape_kchart_time_tv);
		mKOpenTextView = (TextView) findViewById(R.id.landscape_kchart_open_tv);
		mKCloseTextView = (TextView) findViewById(R.id.landscape_kchart_close_tv);
		mKHighestTextView = (TextView) findViewById(R.id.landscape_kchart_highest_tv);
		mKLowestTextView = (TextView) findViewById(R.id.landscape_kchart_lowest_tv);
		mKVolumeTextView = (TextView) findViewById(R.id.landscape_kchart_volume_tv);
		mKRateTextView = (TextView) findViewById(R.id.landscape_kchart_rate_tv);

	}

	private void bindListeners() {
		// Both listeners receive this activity and use the static accessors above.
		mExitButton.setOnClickListener(new ExitButtonClickListener(this));
		mTabLayout.setOnTabSelectedListener(new KChartTabSelectedListener(this));
	}

	@Override
	public void onBaseInfoAck(BaseInfo baseInfo) {
		// Text comes preformatted from BaseInfo; only rise is read raw, to choose the color.
		mStockNameTextView.setText(baseInfo.stockName);
		mStockCodeTextView.setText(baseInfo.stockCode);
		mCurrentPriceTextView.setText(baseInfo.formatCurrentPrice());
		mRiseTextView.setText(baseInfo.formatRise());
		mRisePercentageTextView.setText(baseInfo.formatRisePercentage());
		mTodayOpenPriceTextView.setText(baseInfo.formatTodayOpenPrice());
		mYesterdayClosePriceTextView.setText(baseInfo.formatYesterdayClosePrice());
		mHighestPriceTextView.setText(baseInfo.formatHighestPrice());
		mLowestPriceTextView.setText(baseInfo.formatLowestPrice());
		mTradeVolumeTextView.setText(baseInfo.formatTradeVolume());
		mTradeRateTextView.setText(baseInfo.formatTradeRate());

		// The up color is the default, so a rise of exactly zero is drawn as up, unlike the
		// real-time panel, which uses the normal color near zero.
		int textColor = getResources().getColor(R.color.stock_up);

		if (baseInfo.rise > 0) {
			textColor = getResources().getColor(R.color.stock_up);
		} else if (baseInfo.rise  < 0) {
			textColor = getResources().getColor(R.color.stock_down);
		}
		mCurrentPriceTextView.setTextColor(textColor);
		mRiseTextView.setTextColor(textColor);
		mRisePercentageTextView.setTextColor(textColor);
	}
}
