/*
 * Shows one stock's quote header, chart fragment, tabbed pager and trade or watch-list bar, for
 * the stock code passed in the launching Intent. onCreate reads the code and source flag, starts a
 * watch-list query, builds views and listeners, and puts a real-time chart fragment in the
 * container. A QueryTask is posted to the main-thread handler on each resume and removed on pause,
 * and the stock model's query is stopped on stop. Model callbacks feed back into the activity:
 * quote data redraws the header, and every watch-list result relabels both add buttons. Static
 * helpers expose private state and actions to the separate listener and task classes.
 */
package com.yy.a.fe.activity.stock;

import com.yy.a.fe.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.optional.OptionalStockModel;
import com.yy.a.sdk_module.model.stock.StockModel;
import com.yy.a.widget.dialog.Dialogs;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import unnamed.AwardNavigator;
import unnamed.QueryTask;
import unnamed.PurchaseClickListener;
import unnamed.SellClickListener;
import unnamed.StockPagerAdapter;
import unnamed.TabSelectedListener;
import unnamed.AddStockClickListener;
import unnamed.DiscussClickListener;
import unnamed.ConfirmDialogListener;
import unnamed.TitleBarListener;
import unnamed.CommunityCallbacks;
import unnamed.OptionalStockCallbacks;
import unnamed.KChartCallbacks;
import unnamed.OptionalStockItem;
import unnamed.StockBaseAndPredictInfo;
import unnamed.BaseInfo;
import unnamed.ToastUtils;

/**
 * 个股解析页
 *
 */
@InjectObserver
public class StockDetailActivity extends BaseFragmentActivity implements
        CommunityCallbacks.DraftListener,
        OptionalStockCallbacks.OptionalAddListener, OptionalStockCallbacks.OptionalDeleteListener, OptionalStockCallbacks.OptionalFetchListener,
        OptionalStockCallbacks.OptionalQueryListener, KChartCallbacks.DiscussDeleteListener {

    /**
     * Intent extra keys; FROM picks which bottom bar initViews shows, STOCK_CODE is the code every
     * model query and chart uses.
     */
    public static final String FROM = "stock_from";
    public static final String STOCK_NAME = "stock_name";
    /**
     * Index of the selected chart tab, written through setCurrentTabIndex; 0 is the first tab, and
     * refreshStockState only fetches base and predict info while it is 0.
     */
    private int mCurrentTabIndex = 0;
    private String mStockCode = "";

    public static final String STOCK_CODE = "stock_code";

    private TabLayout mTabLayout;
    private TextView mCurrentPriceTextView, mRiseTextView, mRisePercentageTextView, mTodayOpenPriceTextView, mYesterdayClosePriceTextView, mHighestPriceTextView, mLowestPriceTextView, mTradeVolumeTextView, mTradeTurnoverTextView, mTradeRateTextView, mTotalValueTextView;
    private TextView mRiseStopTextView, mFallStopTextView, mTradeStopTextView;
    private View mPurchaseView, mSellView;
    private ImageView mPurchaseImageView, mSellImageView;
    private View mVerticalLine;
    private TextView mTodayOpenPrice;
    private TextView mYesterdayClosePrice;
    private TextView mTradeVolume;
    private TextView mTradeTurnover;
    private View mOptionalBarView;
    private TextView mDiscussTextView;
    private TextView mGuessDiscussTextView;
    private TextView mAddStockTextView;
    private TextView mGuessAddStockTextView;
    public StockDiscussFragment mStockDiscussFragment;
    public StockGuessFragment mGuessFragment;
    private String mStockName = "";
    /**
     * Set by onBaseInfoAck when the stock has special type 9, then read by onChartClick to ignore
     * chart id 0.
     */
    private boolean mStoped = false;
    private View mTradeView;
    @InjectModel
    private OptionalStockModel mOptionalStockModel;

    @InjectModel
    private LoginModel mLoginModel;
    @InjectModel
    private StockModel mStockModel;
    /**
     * The pattern puts a fixed literal prefix before the date and time, and formats the quote time
     * shown as the title bar subtitle.
     */
    DateFormat mDateFormat = new SimpleDateFormat("北京时间 yyyy/MM/dd HH:mm:ss");
    ViewPager mStockPager;
    /**
     * Stays 0 if the activity has no Intent; when the Intent lacks the FROM extra it becomes 1,
     * which hides the trade bar.
     */
    private int mFrom = 0;

    private Handler mMainHandler;
    /**
     * Holds the task from the latest onResume so onPause can remove that same Runnable from the
     * handler.
     */
    private Runnable mQueryTask;

    // Accessors used by the listener and task classes.
    public static int setCurrentTabIndex(StockDetailActivity activity, int mCurrentTabIndex) {
        // Returns the index it was given, so a caller can assign and use the value in one
        // expression.
        activity.mCurrentTabIndex = mCurrentTabIndex;
        return mCurrentTabIndex;
    }

    public static void refreshStockStateOf(StockDetailActivity activity) {
        activity.refreshStockState();
    }

    public static void replaceFragmentOf(StockDetailActivity activity, Fragment fragment) {
        activity.replaceFragment(fragment);
    }

    public static Handler getMainHandler(StockDetailActivity activity) {
        return activity.mMainHandler;
    }

    public static String getStockCode(StockDetailActivity activity) {
        return activity.mStockCode;
    }

    public static int getCurrentTabIndex(StockDetailActivity activity) {
        return activity.mCurrentTabIndex;
    }

    public static LoginModel getLoginModel(StockDetailActivity activity) {
        return activity.mLoginModel;
    }

    public static OptionalStockModel getOptionalStockModel(StockDetailActivity activity) {
        return activity.mOptionalStockModel;
    }

    public static void showConfirmDialogOf(StockDetailActivity activity) {
        activity.showConfirmDialog();
    }

    public static String getStockName(StockDetailActivity activity) {
        return activity.mStockName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stock_detail_activity);
        // Bound to the main looper, so posted tasks run on the UI thread and can touch views.
        mMainHandler = new Handler(Looper.getMainLooper());

        Intent intent = getIntent();
        if (intent != null) {
            // mFrom and the code must be read before initViews, which uses mFrom to choose the
            // bottom bar and mStockCode to label the add buttons.
            mStockCode = intent.getStringExtra(STOCK_CODE);
            // Starts the watch-list lookup early; its result arrives through the
            // OptionalStockCallbacks methods, which relabel the add buttons.
            mOptionalStockModel.queryOptionalStock(mStockCode);
            mFrom = intent.getIntExtra(FROM, 1);
        }
        initTitleBar();
        initViews();
        initListeners();
        // Despite its name, addFragment uses replace, so anything already in the container is
        // swapped out.
        addFragment(RealTimeChartFragment.newInstance(mStockCode, false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Builds a fresh QueryTask on every resume; the field is overwritten, so only the newest
        // task is known to onPause.
        showTitleBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMainHandler.removeCallbacks(mQueryTask);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops stock model queries once the page is no longer visible; nothing in this class
        // restarts them except later query calls, such as in refreshStockState.
        mStockModel.stopQuery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1024 is handled: the pager jumps to page 1
        // without animation and the discussion list is reloaded.
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            if (mStockPager != null) {
                mStockPager.setCurrentItem(1, false);
            }
            // The fragment fields are public and may be unset, so each use is null-checked.
            if (mStockDiscussFragment != null) {
                mStockDiscussFragment.loadDiscussList();
            }
        }
    }

    @Override
    public void onDelDiscussSuccess(long discussId, long count) {
        if (mStockDiscussFragment != null) {
            // Passes the deleted id and the count from the callback on to the discussion fragment
            // so it can reload its page.
            mStockDiscussFragment.loadDiscussPage(discussId, count);
        }
    }

    @Override
    public void onDelDiscussFailed(String s) {

    }

    private void showTitleBar() {
        mQueryTask = new QueryTask(this);
        mMainHandler.post(mQueryTask);
    }

    /**
     * The watch-list state is always re-queried, while the quote and prediction request is sent
     * only while the first tab (index 0) is selected.
     */
    private void refreshStockState() {
        mOptionalStockModel.queryOptionalStock(mStockCode);
        if (mCurrentTabIndex == 0) {
            mStockModel.queryStockBaseAndPredictInfo(mStockCode);
        }
    }

    @Override
    public void onChartClick(int id) {
        // While the stock is suspended only id 0 is ignored; otherwise any id opens the chart
        // screen.
        if (!mStoped || id != 0) {
            // Ids 6, 7 and 8 map to chart types 1, 2 and 3, and any other id keeps type 0; for
            // example a click with id 7 opens type 2.
            int stockTimeChartType = 0;
            switch (id) {
                case 6:
                    stockTimeChartType = 1;
                    break;
                case 7:
                    stockTimeChartType = 2;
                    break;
                case 8:
                    stockTimeChartType = 3;
                    break;

            }
            AwardNavigator.openStockChart(getHostActivity(), mStockCode, stockTimeChartType);
        }
    }

    @Override
    public void onStockBaseAndPredictInfoAck(boolean isValid, StockBaseAndPredictInfo info, BaseInfo baseInfo) {
        // Header redraw and guess update share one response; the guess fragment is skipped if it
        // is unset.
        onBaseInfoAck(baseInfo);
        if (mGuessFragment != null) {
            mGuessFragment.updateGuess(info);
        }
    }

    @Override
    public void onQueryStockBaseAndPredictFailed(String errMsg) {

    }

    /**
     * Redraws the quote header, title bar and trade buttons from one BaseInfo; baseInfo must be
     * non-null because its fields are read right away.
     */
    public void onBaseInfoAck(BaseInfo baseInfo) {
        mStockName = baseInfo.name;
        // Two decimal places; for example a price of 1234.5 becomes "1234.50", which is 7
        // characters.
        String currentPrice = String.format("%.2f", baseInfo.currentPrice);
        String priceHands = baseInfo.getTradeVolumeText();
        // Long values shrink the price to 22 and the detail labels to 10: "1234.50" (7 > 5)
        // triggers it, "12.34" (5) does not. No branch here sets larger sizes again, so once
        // shrunk the texts stay small for later updates.
        if (currentPrice.length() > 5 || priceHands.length() > 8) {
            mCurrentPriceTextView.setTextSize(22);
            mRiseTextView.setTextSize(10);
            mRisePercentageTextView.setTextSize(10);
            mTodayOpenPrice.setTextSize(10);
            mTodayOpenPriceTextView.setTextSize(10);
            mYesterdayClosePrice.setTextSize(10);
            mYesterdayClosePriceTextView.setTextSize(10);
            mTradeVolume.setTextSize(10);
            mTradeVolumeTextView.setTextSize(10);
            mTradeTurnover.setTextSize(10);
            mTradeTurnoverTextView.setTextSize(10);
        }
        mCurrentPriceTextView.setText(currentPrice);
        mRiseTextView.setText(baseInfo.getRiseText());
        mRisePercentageTextView.setText(baseInfo.getRisePercentageText());
        // These fields are set in both branches below; open, high, low, volume and turnover are
        // only written in the normal-trading branch.
        mYesterdayClosePriceTextView.setText(baseInfo.getYesterdayClosePriceText());
        mTradeRateTextView.setText(baseInfo.getTradeRateText());
        mTotalValueTextView.setText(baseInfo.getTotalValueText());
        mRiseStopTextView.setText(baseInfo.getRiseStopText());
        mFallStopTextView.setText(baseInfo.getFallStopText());

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(baseInfo.time);
        // Title is name and code, for example "Name(600000)", with the quote time formatted by
        // mDateFormat as the subtitle.
        showTitleWithSubtitle(baseInfo.name + "(" + baseInfo.code + ")", mDateFormat.format(calendar.getTime()));

        int risingColor = getResources().getColor(R.color.profit_value);
        int fallingColor, equalColor;
        fallingColor = getResources().getColor(R.color.loss_value);
        equalColor = getResources().getColor(R.color.resume_value);

        // Special type 9 is the suspended case, marked by the existing comment: the trade buttons
        // get a grey background and "nobg" icons, the price uses the neutral colour, the stop
        // label and vertical line show, and both rise views are hidden.
        if (baseInfo.specialType == 9) {
            mStoped = true;
            //停牌
            int currentColor = getResources().getColor(R.color.resume_value);
            mTradeStopTextView.setVisibility(View.VISIBLE);
            mSellView.setBackgroundColor(getResources().getColor(R.color.stock_bottom_sell_background));
            mPurchaseView.setBackgroundColor(getResources().getColor(R.color.stock_bottom_sell_background));
            mSellImageView.setImageResource(R.drawable.icon_stock_sellnobg);
            mPurchaseImageView.setImageResource(R.drawable.icon_stock_purchasenobg);
            mCurrentPriceTextView.setTextColor(currentColor);
            mVerticalLine.setVisibility(View.VISIBLE);
            mRiseTextView.setVisibility(View.GONE);
            mRisePercentageTextView.setVisibility(View.GONE);
        } else {
            // Clearing the flag re-enables chart id 0 in onChartClick.
            mStoped = false;
            //正常
            int currentColor;
            // The sign of rise picks the colour: above zero uses the profit colour, below zero the
            // loss colour, and exactly zero the neutral colour.
            if (baseInfo.rise > 0.0f) {
                currentColor = risingColor;
            } else if (baseInfo.rise < 0.0f) {
                currentColor = fallingColor;
            } else {
                currentColor = equalColor;
            }
            mTradeStopTextView.setVisibility(View.GONE);
            mSellView.setBackgroundColor(getResources().getColor(R.color.stock_bottom_sell_selector_background));
            mPurchaseView.setBackgroundColor(getResources().getColor(R.color.profit_value));
            mPurchaseImageView.setImageResource(R.drawable.icon_stock_purchase);
            mSellImageView.setImageResource(R.drawable.icon_stock_sell);
            mVerticalLine.setVisibility(View.GONE);
            // Click listeners are rebuilt on each normal quote so the purchase and sell actions
            // receive the latest BaseInfo.
            mPurchaseView.setOnClickListener(new PurchaseClickListener(this, baseInfo));
            mSellView.setOnClickListener(new SellClickListener(this, baseInfo));

            mCurrentPriceTextView.setTextColor(currentColor);
            mRiseTextView.setTextColor(currentColor);
            mRisePercentageTextView.setTextColor(currentColor);

            mTodayOpenPriceTextView.setText(baseInfo.getTodayOpenPriceText());
            mHighestPriceTextView.setText(baseInfo.getHighestPriceText());
            mLowestPriceTextView.setText(baseInfo.getLowestPriceText());
            // priceHands was already computed above to decide text sizing and is reused here.
            mTradeVolumeTextView.setText(priceHands);
            mTradeTurnoverTextView.setText(baseInfo.getTradeTurnoverText());
        }
    }

    @Override
    public void onGetOptionalStockSuccess(List<OptionalStockItem> result) {
        // Every watch-list outcome, success, failure or empty, relabels the buttons from the
        // model's current state rather than from the callback data.
        updateAddStockButtons();
    }

    @Override
    public void onGetOptionalStockFail(String message) {
        updateAddStockButtons();
    }

    @Override
    public void onGetOptionalStockEmpty() {
        updateAddStockButtons();
    }

    @Override
    public void onAddOptionalStockSuccess(String id, boolean autoLoad) {
        updateAddStockButtons();
        // The toast is shown only on success; failures just resync the labels.
        ToastUtils.show(this, R.string.stock_add_sucess);
    }

    @Override
    public void onAddOptionalStockFail(String message) {
        updateAddStockButtons();
    }

    @Override
    public void onDeleteOptionalStockSuccess(String id) {
        updateAddStockButtons();
        ToastUtils.show(this, R.string.stock_delete_sucess);
    }

    @Override
    public void onDeleteOptionalStockFail(String message) {
        updateAddStockButtons();
    }

    /**
     * Both add buttons, on the main bar and on the guess bar, always show the same label, taken
     * from whether the model lists mStockCode.
     */
    private void updateAddStockButtons() {
        if (mOptionalStockModel.isOptionalStock(mStockCode)) {
            mGuessAddStockTextView.setText(R.string.text_has_added_stock);
            mAddStockTextView.setText(R.string.text_has_added_stock);
        } else {
            mGuessAddStockTextView.setText(R.string.text_add_stock);
            mAddStockTextView.setText(R.string.text_add_stock);
        }
    }

    private void initViews() {
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // Four chart tabs on the top tab bar; their selection goes to TabSelectedListener,
        // separate from the pager's own tab strip.
        mTabLayout.addTab(mTabLayout.newTab().a("分时"));
        mTabLayout.addTab(mTabLayout.newTab().a("日K"));
        mTabLayout.addTab(mTabLayout.newTab().a("周K"));
        mTabLayout.addTab(mTabLayout.newTab().a("月K"));

        mCurrentPriceTextView = (TextView) findViewById(R.id.stock_current_price);
        mRiseTextView = (TextView) findViewById(R.id.stock_rise);
        mRisePercentageTextView = (TextView) findViewById(R.id.stock_risepercentage);
        mTodayOpenPriceTextView = (TextView) findViewById(R.id.stock_today_open_price);
        mYesterdayClosePriceTextView = (TextView) findViewById(R.id.stock_yesterday_close_price);
        mHighestPriceTextView = (TextView) findViewById(R.id.stock_highest_price);
        mLowestPriceTextView = (TextView) findViewById(R.id.stock_lowest_price);
        mTradeVolumeTextView = (TextView) findViewById(R.id.stock_trade_volume);
        mTradeTurnoverTextView = (TextView) findViewById(R.id.stock_trade_turnover);
        mTradeRateTextView = (TextView) findViewById(R.id.stock_trade_rate);
        mTotalValueTextView = (TextView) findViewById(R.id.stock_total_value);
        mPurchaseView = findViewById(R.id.purchase);
        mSellView = findViewById(R.id.sell);
        mPurchaseImageView = (ImageView) findViewById(R.id.purchase_image);
        mSellImageView = (ImageView) findViewById(R.id.sell_image);
        mVerticalLine = findViewById(R.id.vertical_line);
        mTradeStopTextView = (TextView) findViewById(R.id.trade_stop);
        mTodayOpenPrice = (TextView) findViewById(R.id.stock_today_open_price_text);
        mYesterdayClosePrice = (TextView) findViewById(R.id.stock_yesterday_close_price_text);
        mTradeVolume = (TextView) findViewById(R.id.stock_trade_volume_text);
        mTradeTurnover = (TextView) findViewById(R.id.stock_trade_turnover_text);
        mRiseStopTextView = (TextView) findViewById(R.id.stock_risestop);
        mFallStopTextView = (TextView) findViewById(R.id.stock_fallstop);

        mOptionalBarView = findViewById(R.id.add_optional);
        mDiscussTextView = (TextView) findViewById(R.id.add_discuss);
        mGuessDiscussTextView = (TextView) findViewById(R.id.guess_add_discuss);
        mAddStockTextView = (TextView) findViewById(R.id.add_stock);
        mTradeView = findViewById(R.id.trade_view);
        mGuessAddStockTextView = (TextView) findViewById(R.id.guess_add_stock);

        // Any non-zero source shows the watch-list and discussion bar instead of the trade bar;
        // only 0 shows trading.
        if (mFrom != 0) {
            mTradeView.setVisibility(View.GONE);
            mOptionalBarView.setVisibility(View.VISIBLE);
        } else {
            mTradeView.setVisibility(View.VISIBLE);
            mOptionalBarView.setVisibility(View.GONE);
        }
        initViewPager();
        // Sets an initial label before the watch-list query started in onCreate has answered.
        updateAddStockButtons();
    }

    private void initViewPager() {
        mStockPager = (ViewPager) findViewById(R.id.stockPager);
        StockPagerAdapter stockPagerAdapter = new StockPagerAdapter(this, getSupportFragmentManager());
        mStockPager.setAdapter(stockPagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabPagerStrip);
        // This second TabLayout is bound to the pager, so its tabs follow the adapter's pages.
        tabLayout.setupWithViewPager(mStockPager);
        // Keeps up to four pages on each side of the current one alive, so switching pages does
        // not recreate their fragments.
        mStockPager.setOffscreenPageLimit(4);
    }

    private void initListeners() {
        // The same listener instances serve both the main and guess versions of each button, so
        // both behave alike.
        mTabLayout.setOnTabSelectedListener(new TabSelectedListener(this));
        AddStockClickListener addStockClickListener = new AddStockClickListener(this);
        mAddStockTextView.setOnClickListener(addStockClickListener);
        mGuessAddStockTextView.setOnClickListener(addStockClickListener);
        DiscussClickListener discussClickListener = new DiscussClickListener(this);
        findViewById(R.id.guess_discuss_view).setOnClickListener(discussClickListener);
        findViewById(R.id.discuss_view).setOnClickListener(discussClickListener);
    }

    private void showConfirmDialog() {
        Dialogs.ConfirmDialog dialog = new Dialogs.ConfirmDialog();
        String msg = getString(R.string.login_confirm_msg);
        // The message resource is parsed as HTML so its markup shows as styled text.
        dialog.setSpannedMessage(Html.fromHtml(msg));
        dialog.setKeyUpListener(new ConfirmDialogListener(this));
        dialog.setButtonTextRes(R.string.login_btn, R.string.cancel);
        // Touching outside does not dismiss the dialog; the user must pick the login or cancel
        // button, handled by ConfirmDialogListener.
        dialog.setCancelableOnTouchOutside(false);
        mDialogModel.showDialog(dialog);
    }

    private void initTitleBar() {
        addLeftButton(true, R.drawable.btn_titlebar_back, "", new TitleBarListener(this));
    }

    private void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    /**
     * Same transaction as addFragment: replace removes whatever fragment currently fills the
     * container.
     */
    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }
}
