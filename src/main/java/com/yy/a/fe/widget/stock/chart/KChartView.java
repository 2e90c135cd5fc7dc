/*
 * Shows stock candles, a matching volume bar chart and four moving-average labels as one composite
 * view, all over a sliding window of items. The window is kept as mStartXIndex (first item) and
 * mVisibleNum (width). update posts new data to the UI thread, and showStockKInfo places the
 * window on it. Gestures reach onTranslate, which shifts the window or asks the listener for older
 * items when scrolled before the first one. updateKChart cuts the same range from the candle and
 * MA lists and redraws both charts, and the static accessors let outside collaborators read and
 * change the private window state.
 */
package com.yy.a.fe.widget.stock.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.yy.a.fe.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BarData;
import unnamed.BarDataSet;
import unnamed.BarEntry;
import unnamed.IAxisValueFormatter;
import unnamed.IBarDataSet;
import unnamed.KChartUpdateTask;
import unnamed.KChartGestureListener;
import unnamed.BarChartGestureListener;
import unnamed.KChartUpdateListener;
import unnamed.ChartTouchListener;
import unnamed.CandleStickChartRenderer;
import unnamed.XAxisRenderer;
import unnamed.StockKInfo;
import unnamed.DimenUtils;

// k线展示view，包含k线、量和MA
public class KChartView extends LinearLayout {
    /**
     * May be null; it is used only when the user scrolls before the first item.
     */
    private KChartUpdateListener mUpdateListener;
    private KChart mKChart;
    private BarChart mBarChart;
    private View mMaLayout;
    private View mProgressLayout;
    private TextView mMa5TextView;
    private TextView mMa10TextView;
    private TextView mMa20TextView;
    private TextView mMa30TextView;

    private StockKInfo mStockKInfo;
    /**
     * Item count at the previous showStockKInfo, used to shift a negative start index by how much
     * the list grew.
     */
    private int mLastKInfoSize;
    private int mVisibleNum = 0;
    /**
     * Index of the first visible item; a negative value means older items were requested and the
     * next data set must re-anchor the window.
     */
    private int mStartXIndex = 0;

    private boolean mLandscape = false;

    private int mType = 6;

    /**
     * While true, onTranslate ignores scrolling; cleared by showStockKInfo or noMoreData.
     */
    private boolean mLoading = true;
    /**
     * Both bounds are only read through the static getters below.
     */
    private int mMaxVisibleNum = 120;
    private int mMinVisibleNum = 60;

    /**
     * Static accessors give other classes such as the gesture listeners and update task direct
     * access to private window state; the mutators return the value just stored.
     */
    public static int assignVisibleNum(KChartView view, int visibleNum) {
        view.mVisibleNum = visibleNum;
        return visibleNum;
    }

    public static void callUpdateKChart(KChartView view, int start, int end) {
        view.updateKChart(start, end);
    }

    public static void callShowStockKInfo(KChartView view, StockKInfo kInfo) {
        view.showStockKInfo(kInfo);
    }

    public static boolean isLandscape(KChartView view) {
        return view.mLandscape;
    }

    public static int getType(KChartView view) {
        return view.mType;
    }

    public static int addToStartXIndex(KChartView view, int delta) {
        return view.mStartXIndex += delta;
    }

    public static int assignStartXIndex(KChartView view, int startXIndex) {
        view.mStartXIndex = startXIndex;
        return startXIndex;
    }

    public static KChart getKChart(KChartView view) {
        return view.mKChart;
    }

    public static int getVisibleNum(KChartView view) {
        return view.mVisibleNum;
    }

    public static int getMinVisibleNum(KChartView view) {
        return view.mMinVisibleNum;
    }

    public static int getMaxVisibleNum(KChartView view) {
        return view.mMaxVisibleNum;
    }

    public static StockKInfo getStockKInfo(KChartView view) {
        return view.mStockKInfo;
    }

    public static int getStartXIndex(KChartView view) {
        return view.mStartXIndex;
    }

    public KChartView(Context context) {
        this(context, null);
    }

    public KChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout into this view, so every id looked up below must exist in it.
        inflate(context, R.layout.stock_basic_chart, this);
        mKChart = (KChart) findViewById(R.id.chart);
        mBarChart = (BarChart) findViewById(R.id.bar_chart);
        mMaLayout = findViewById(R.id.ma_layout);
        mProgressLayout = findViewById(R.id.progressbar);

        mMa5TextView = (TextView) findViewById(R.id.ma5);
        mMa10TextView = (TextView) findViewById(R.id.ma10);
        mMa20TextView = (TextView) findViewById(R.id.ma20);
        mMa30TextView = (TextView) findViewById(R.id.ma30);

        configureKChart();
        configureBarChart();
        initListeners();
    }

    public void showMaView() {
        mMaLayout.setVisibility(View.VISIBLE);
    }

    public void setOrientationAndType(boolean landscape, int type) {
        mLandscape = landscape;
        mType = type;
    }

    public void setUpdateListener(KChartUpdateListener listener) {
        mUpdateListener = listener;
    }

    public void updateMaValues(float ma5Value, float ma10Value, float ma20Value, float ma30Value) {
        // Formats with the default locale to two decimals, e.g. 12.3456 becomes "12.35".
        mMa5TextView.setText(String.format("%.2f", ma5Value));
        mMa10TextView.setText(String.format("%.2f", ma10Value));
        mMa20TextView.setText(String.format("%.2f", ma20Value));
        mMa30TextView.setText(String.format("%.2f", ma30Value));
    }

    /**
     * Ends a history request that found nothing: hides the spinner, re-enables scrolling, resets
     * the window start and shows both charts with the candle chart's empty state.
     */
    public void noMoreData() {
        mProgressLayout.setVisibility(View.GONE);

        mStartXIndex = 0;

        mLoading = false;

        mKChart.setVisibility(View.VISIBLE);
        mBarChart.setVisibility(View.VISIBLE);
        mKChart.showEmtpy();
    }

    public void update(StockKInfo kInfo) {
        // Queued with post so the chart work runs on the UI thread after the current message.
        post(new KChartUpdateTask(this, kInfo));
    }

    private void showStockKInfo(StockKInfo kInfo) {
        mProgressLayout.setVisibility(View.GONE);
        mKChart.setVisibility(View.VISIBLE);
        mBarChart.setVisibility(View.VISIBLE);
        mKChart.resetTracking();
        mLoading = false;

        // 数据条数少于可见条数
        if (mVisibleNum > kInfo.kItems.size()) {
            mVisibleNum = kInfo.kItems.size();
        }

        mStockKInfo = kInfo;
        kInfo.kItems.size();

        // A non-negative start is a plain refresh that jumps to the newest items, e.g. 300 items
        // with a width of 120 starts at 180.
        if (mStartXIndex >= 0) {
            mStartXIndex = kInfo.kItems.size() - mVisibleNum;
        } else {
            // Negative start after a history request: adding the growth keeps the view near the
            // same items, e.g. start -3, 300 items before, 400 now gives 97.
            mStartXIndex += kInfo.kItems.size() - mLastKInfoSize;
            mStartXIndex = mStartXIndex >= 0 ? mStartXIndex : 0;
        }

        int endIndex = mStartXIndex + mVisibleNum;
        // Clamps the end so subList in updateKChart stays in range.
        endIndex = endIndex > kInfo.kItems.size() ? kInfo.kItems.size() : endIndex;
        mLastKInfoSize = kInfo.kItems.size();

        updateKChart(mStartXIndex, endIndex);
    }

    private void initListeners() {
        // Each listener receives both charts so a gesture on one chart can also drive the other.
        KChartGestureListener kChartGestureListener = new KChartGestureListener(this, mKChart, mBarChart);
        BarChartGestureListener barChartGestureListener = new BarChartGestureListener(this, mBarChart, mKChart);

        mKChart.setOnChartGestureListener(kChartGestureListener);
        mKChart.setRenderer(new CandleStickChartRenderer(mKChart,
                mKChart.getAnimator(), mKChart.getViewPortHandler(),
                kChartGestureListener));
        mBarChart.setOnChartGestureListener(barChartGestureListener);
    }

    public void setXAxisFormatter(IAxisValueFormatter formatter) {
        mKChart.getXAxis().a(formatter);
    }

    private void configureKChart() {
        // The x-axis renderer is built with the left-axis transformer of the candle chart.
        mKChart.setXAxisRenderer(new XAxisRenderer(mKChart.getViewPortHandler(), mKChart.getXAxis(),
                mKChart.getTransformer(YAxis.AxisDependency.LEFT)));

        mKChart.getXAxis().b(getResources().getColor(R.color.white_color));
        mKChart.getXAxis().c(true);
        mKChart.getXAxis().e(true);
        mKChart.getXAxis().a(XAxis.XAxisPosition.BOTTOM);
        mKChart.getXAxis().f(true);
        mKChart.getXAxis().a(true);
        mKChart.getXAxis().b(true);

        mKChart.setNoDataText("");
        mKChart.setNoDataTextDescription("");

        // Only a bottom offset of 20dp is kept, below the plot where the x-axis is placed.
        mKChart.setViewPortOffsets(0, 0, 0, DimenUtils.dpToPx(20));

        mKChart.setOnTouchListener(new ChartTouchListener(mKChart, mKChart.getViewPortHandler()
                .q()));
    }

    private void configureBarChart() {
        mBarChart.setViewPortOffsets(0, 0, 0, 0);

        mBarChart.getLegend().e(false);
        mBarChart.setDescription("");
        mBarChart.getXAxis().e(false);
        mBarChart.getAxisLeft().e(false);
        mBarChart.getAxisRight().e(false);

        mBarChart.setNoDataTextDescription("");
        mBarChart.setNoDataText("");
    }

    /**
     * Builds volume bars for items start to end-1, with blank x labels and colours matching candle
     * direction.
     */
    private void updateBarChart(StockKInfo kInfo, int start, int end) {
        List<StockKInfo.StockKItem> data = kInfo.kItems;
        ArrayList<String> xVals = new ArrayList<String>();
        int size = end - start;
        // One label per slot, even when end runs past the data.
        for (int i = 0; i < size; i++) {
            xVals.add("");
        }

        ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
        BarDataSet set1 = new BarDataSet(yVals, "DataSet");

        List<Integer> colors = new ArrayList<>();
        int dataSize = data.size();

        int greenColor = getResources().getColor(R.color.down_color);
        int redColor = getResources().getColor(R.color.up_color);

        for (int i = start; i < end && i < dataSize; i++) {
            float volume = data.get(i).volume;
            StockKInfo.StockKItem item = data.get(i);

            float open = item.open;
            float close = item.close;

            // The x position is relative to the window, so the first visible item is drawn at 0.
            yVals.add(new BarEntry(volume, i - start));

            // Only a rise uses the up colour; an unchanged close counts as down.
            if (open < close) {
                colors.add(redColor);
            } else {
                colors.add(greenColor);
            }
        }

        set1.a(35f);
        set1.setDrawValues(false);
        set1.a(colors);

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);

        BarData data1 = new BarData(xVals, dataSets);
        data1.b(10.f);

        mBarChart.setData(data1);
        mBarChart.invalidate();
    }

    public void setVisibleNum(int num) {
        mVisibleNum = num;
    }

    /**
     * Turns a horizontal drag into a window shift; negative distanceX moves toward later items and
     * positive toward earlier ones.
     */
    public void onTranslate(MotionEvent event, float distanceX, float distanceY) {
        if (!mLoading) {
            // 滑动距离换算为坐标位移，再除以4降低灵敏度
            int deltaX = (int) (Math.abs(distanceX) / (mKChart.getViewPortHandler().j() / mVisibleNum)) / 4;
            if (distanceX < 0) {
                mStartXIndex += deltaX;
                mStartXIndex = mStartXIndex < 0 ? 0 : mStartXIndex;
            } else {
                mStartXIndex -= deltaX;

                // 加载历史数据
                if (mStartXIndex < 0 && mUpdateListener != null) {
                    mUpdateListener.getMoreKInfo();
                    mProgressLayout.setVisibility(View.VISIBLE);
                    // Blocks further scrolling until new data or noMoreData arrives.
                    mLoading = true;
                    return;
                }
            }

            if (mStockKInfo == null) {
                return;
            }
            int endIndex = mStartXIndex + mVisibleNum;
            int sizeK = mStockKInfo.kItems.size();
            endIndex = endIndex >= sizeK ? sizeK : endIndex;
            // k线结束索引超过最大EntryCount
            if (endIndex - mStartXIndex < mVisibleNum) {
                mStartXIndex = endIndex - mVisibleNum;
            }

            updateKChart(mStartXIndex, endIndex);
        }
    }

    private void updateKChart(int start, int end) {
        // A negative start or an end past the item count leaves both charts unchanged; the MA
        // lists must hold at least end entries for subList.
        if (start >= 0 && end <= mStockKInfo.kItems.size()) {
            // The candle slice and the four MA slices share the same indices, so the MA line at
            // each position lines up with its candle.
            List<StockKInfo.StockKItem> subData = mStockKInfo.kItems.subList(start, end);
            List<StockKInfo.StockLine> subData5 = mStockKInfo.ma5Lines.subList(start, end);
            List<StockKInfo.StockLine> subData10 = mStockKInfo.ma10Lines.subList(start, end);
            List<StockKInfo.StockLine> subData20 = mStockKInfo.ma20Lines.subList(start, end);
            List<StockKInfo.StockLine> subData30 = mStockKInfo.ma30Lines.subList(start, end);

            mKChart.update(subData, subData5, subData10, subData20, subData30);
            // 交易量Bar
            updateBarChart(mStockKInfo, start, end);
        }
    }
}
