/*
 * A compound layout that shows an intraday stock view: a price line chart with an average line, a
 * bar chart with one bar per point, and a five-level purchase/sell order book. Construction
 * inflates the layout, looks up the order-book text views, configures both charts and links them
 * through touch listeners. Each update call hides the progress layout, shows the charts, rebuilds
 * chart data and order-book rows from the brief, then invalidates both charts. The last brief
 * whose status is not 9 is kept and exposed through a getter, along with the landscape flag.
 */
package com.yy.a.fe.widget.stock.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.yy.a.fe.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BarData;
import unnamed.BarDataSet;
import unnamed.BarEntry;
import unnamed.Entry;
import unnamed.LineData;
import unnamed.LineDataSet;
import unnamed.IBarDataSet;
import unnamed.ILineDataSet;
import unnamed.BarChartTouchListener;
import unnamed.LineChartTouchListener;
import unnamed.ChartTouchListener;
import unnamed.StockBrief;
import unnamed.StockPoint;
import unnamed.DimenUtils;

public class RealTimeView extends LinearLayout {
    private View mTimeLayout;
    private YYLineChart mLineChart;
    private BarChart mBarChart;
    private View mProgressLayout;

    /**
     * Set only through setOrientation and read through isLandscape; nothing in this class changes
     * layout from it.
     */
    private boolean mLandscape = false;
    /**
     * Last brief accepted by update; stays null until an update with a status other than 9
     * arrives.
     */
    private StockBrief mRealTimeInfo;

    /**
     * Both listeners are created in initTouchListeners, which needs both charts to exist first.
     */
    private ChartTouchListener mLineChartTouchListener;
    private ChartTouchListener mBarChartTouchListener;

    private TextView mPurchase5TextView;
    private TextView mPurchase4TextView;
    private TextView mPurchase3TextView;
    private TextView mPurchase2TextView;
    private TextView mPurchase1TextView;

    private TextView mPurchaseNumber5TextView;
    private TextView mPurchaseNumber4TextView;
    private TextView mPurchaseNumber3TextView;
    private TextView mPurchaseNumber2TextView;
    private TextView mPurchaseNumber1TextView;

    private TextView mSell1TextView;
    private TextView mSell2TextView;
    private TextView mSell3TextView;
    private TextView mSell4TextView;
    private TextView mSell5TextView;

    private TextView mSellNumber1TextView;
    private TextView mSellNumber2TextView;
    private TextView mSellNumber3TextView;
    private TextView mSellNumber4TextView;
    private TextView mSellNumber5TextView;

    /**
     * Twenty views in a fixed order: purchase price/number pairs for levels 1 to 5, then sell
     * pairs for levels 1 to 5, so index i here matches index i of stock.purchaseSell.
     */
    private List<TextView> mPurchaseSellList = new ArrayList<>();

    public RealTimeView(Context context) {
        this(context, null);
    }

    public RealTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the children to this layout, which is what lets
        // the findViewById calls below find them.
        inflate(context, R.layout.stock_realtime_view, this);
        mTimeLayout = findViewById(R.id.time_layout);
        mProgressLayout = findViewById(R.id.progress_layout);
        initViews();
        initLineChart(context);
        initBarChart(context);
        // Runs last because each listener takes references to both charts.
        initTouchListeners();

        // LinearLayout skips onDraw by default; clearing the flag lets this view draw.
        setWillNotDraw(false);
    }

    /**
     * The flag is true for landscape.
     */
    public void setOrientation(boolean orientation) {
        mLandscape = orientation;
    }

    /**
     * In the accepted branch, stock.points must be non-empty, because the chart and order-book
     * builders all read points.get(0).
     */
    public void update(StockBrief stock) {
        mProgressLayout.setVisibility(GONE);
        mLineChart.setVisibility(VISIBLE);
        mBarChart.setVisibility(VISIBLE);
        mTimeLayout.setVisibility(VISIBLE);
        // For status 9 only the order-book texts become "--"; their colors, the chart data and
        // mRealTimeInfo keep their previous values even though the charts are made visible.
        if (stock.status == 9) {
            for (TextView textView : mPurchaseSellList) {
                textView.setText("--");
            }
        } else {
            mRealTimeInfo = stock;
            // updateLineChart also sets the line chart's axis range and open price through
            // buildPriceDataSet.
            updateLineChart(stock);
            updateBarChart(stock);
            updatePurchaseSell(stock);
            mLineChart.invalidate();
            mBarChart.invalidate();
        }
    }

    private void initViews() {
        mPurchase1TextView = (TextView) findViewById(R.id.purchase_1);
        mPurchase2TextView = (TextView) findViewById(R.id.purchase_2);
        mPurchase3TextView = (TextView) findViewById(R.id.purchase_3);
        mPurchase4TextView = (TextView) findViewById(R.id.purchase_4);
        mPurchase5TextView = (TextView) findViewById(R.id.purchase_5);
        mPurchaseNumber1TextView = (TextView) findViewById(R.id.purchase_number_1);
        mPurchaseNumber2TextView = (TextView) findViewById(R.id.purchase_number_2);
        mPurchaseNumber3TextView = (TextView) findViewById(R.id.purchase_number_3);
        mPurchaseNumber4TextView = (TextView) findViewById(R.id.purchase_number_4);
        mPurchaseNumber5TextView = (TextView) findViewById(R.id.purchase_number_5);

        mSell1TextView = (TextView) findViewById(R.id.sell_1);
        mSell2TextView = (TextView) findViewById(R.id.sell_2);
        mSell3TextView = (TextView) findViewById(R.id.sell_3);
        mSell4TextView = (TextView) findViewById(R.id.sell_4);
        mSell5TextView = (TextView) findViewById(R.id.sell_5);
        mSellNumber1TextView = (TextView) findViewById(R.id.sell_number_1);
        mSellNumber2TextView = (TextView) findViewById(R.id.sell_number_2);
        mSellNumber3TextView = (TextView) findViewById(R.id.sell_number_3);
        mSellNumber4TextView = (TextView) findViewById(R.id.sell_number_4);
        mSellNumber5TextView = (TextView) findViewById(R.id.sell_number_5);

        mPurchaseSellList.add(mPurchase1TextView);
        mPurchaseSellList.add(mPurchaseNumber1TextView);
        mPurchaseSellList.add(mPurchase2TextView);
        mPurchaseSellList.add(mPurchaseNumber2TextView);
        mPurchaseSellList.add(mPurchase3TextView);
        mPurchaseSellList.add(mPurchaseNumber3TextView);
        mPurchaseSellList.add(mPurchase4TextView);
        mPurchaseSellList.add(mPurchaseNumber4TextView);
        mPurchaseSellList.add(mPurchase5TextView);
        mPurchaseSellList.add(mPurchaseNumber5TextView);

        mPurchaseSellList.add(mSell1TextView);
        mPurchaseSellList.add(mSellNumber1TextView);
        mPurchaseSellList.add(mSell2TextView);
        mPurchaseSellList.add(mSellNumber2TextView);
        mPurchaseSellList.add(mSell3TextView);
        mPurchaseSellList.add(mSellNumber3TextView);
        mPurchaseSellList.add(mSell4TextView);
        mPurchaseSellList.add(mSellNumber4TextView);
        mPurchaseSellList.add(mSell5TextView);
        mPurchaseSellList.add(mSellNumber5TextView);
    }

    private void updatePurchaseSell(StockBrief stock) {
        List<String> list = stock.purchaseSell;
        // Exactly 20 strings (ten price/number pairs) are required; any other size, or null,
        // resets every cell.
        if (list == null || list.size() != 20) {
            clearPurchaseSell();
            return;
        }
        // Row colors compare each price with the open price of the first point.
        float openPrice = (float) stock.points.get(0).openPrice;
        int size = list.size();
        // Even indexes hold prices and odd indexes hold volumes; for example i = 10 fills
        // mSell1TextView and mSellNumber1TextView. A non-numeric string throws
        // NumberFormatException.
        for (int i = 0; i < size; i = i + 2) {
            float price = Float.valueOf(list.get(i));
            int number = Integer.valueOf(list.get(i + 1));
            updatePriceRow(mPurchaseSellList.get(i), mPurchaseSellList.get(i + 1), openPrice, price, number);
        }
    }

    /**
     * The price is formatted with two decimals in the default locale; with open 10.00, a price of
     * 10.05 turns red, 9.95 turns green and 10.00 stays light black.
     */
    private void updatePriceRow(TextView priceTextView, TextView numberTextView, float openPrice,
                                float price, int number) {
        priceTextView.setText(String.format("%.2f", price));
        numberTextView.setText("" + number);
        if (openPrice < price) {
            //red
            priceTextView.setTextColor(getResources().getColor(R.color.theme_red));
        } else if (openPrice > price) {
            // green
            priceTextView.setTextColor(getResources().getColor(R.color.theme_green));
        } else {
            //grey
            priceTextView.setTextColor(getResources().getColor(R.color.stock_light_black));
        }
    }

    /**
     * Unlike the status-9 branch of update, this also resets every text color.
     */
    private void clearPurchaseSell() {
        int color = getResources().getColor(R.color.stock_light_black);
        for (TextView textView : mPurchaseSellList) {
            textView.setTextColor(color);
            textView.setText("--");
        }
    }

    private void updateLineChart(StockBrief stock) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(buildPriceDataSet(stock));
        dataSets.add(buildAverageDataSet(stock));
        ArrayList<String> xValues = new ArrayList<>();
        // One x label, "0" to "n-1", per point, including points after a non-positive price, so
        // the axis spans the whole list even when the data sets stop early.
        int size = stock.points.size();
        for (int i = 0; i < size; i++) {
            xValues.add("" + i);
        }
        LineData data = new LineData(xValues, dataSets);
        mLineChart.setData(data);
    }

    private void updateBarChart(StockBrief stock) {
        List<StockPoint> pointList = stock.points;
        ArrayList<String> xVals = new ArrayList<String>();
        // The bar chart gets one empty x label per point.
        for (int i = 0; i < pointList.size(); i++) {
            xVals.add("");
        }
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        BarDataSet dataSet = new BarDataSet(yVals1, "DataSet");

        List<Integer> barColorList = new ArrayList<>();
        // Starting at 0 makes the first bar always use the rise color, since only positive prices
        // get past the break below.
        double preValue = 0;
        double startValue = pointList.get(0).price;
        int fallColor = getResources().getColor(R.color.theme_green);
        int riseColor = getResources().getColor(R.color.theme_red);
        for (int index = 0, size = pointList.size(); index < size; index++) {
            long time = pointList.get(index).time;
            double value = pointList.get(index).price;
            // The first non-positive price ends the bars; later points get none.
            if (value <= 0) {
                break;
            }
            // Each bar entry takes the point's time value and the point's index.
            yVals1.add(new BarEntry(time, index));
            // A price below the previous point's price uses the fall color, and an equal or higher
            // one uses the rise color; prices 10.0, 9.8, 9.8 give rise, fall, rise.
            if (value < preValue) {
                barColorList.add(fallColor);
            } else {
                barColorList.add(riseColor);
            }
            preValue = value;
        }
        dataSet.a(35f);
        dataSet.setDrawValues(false);
        dataSet.a(barColorList);

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(dataSet);

        BarData data = new BarData(xVals, dataSets);
        data.b(10f);
        mBarChart.setData(data);
    }

    /**
     * Zero viewport offsets let the plot fill the view; drag is on and scaling is off.
     */
    private void initLineChart(Context context) {
        mLineChart = (YYLineChart) findViewById(R.id.line_chart);
        mLineChart.setBackgroundResource(R.drawable.stock_chart_date_bg_normal);
        // 描述
        mLineChart.setDescription("");
        // 图注
        mLineChart.getLegend().e(false);

        mLineChart.getAxisLeft().e(false);
        mLineChart.getAxisLeft().a(YAxis.YAxisLabelPosition.INSIDE_CHART);
        mLineChart.getAxisRight().e(false);
        mLineChart.getAxisLeft().i(false);
        mLineChart.getXAxis().e(false);

        mLineChart.setViewPortOffsets(0, 0, 0, 0);

        mLineChart.setDragEnabled(true);

        mLineChart.setScaleEnabled(false);
        mLineChart.setDrawGridBackground(false);

        mLineChart.setNoDataText("");
        mLineChart.setNoDataTextDescription("");
    }

    /**
     * Drag and scaling are both off, so the bar chart reacts to input only through the gesture
     * listener set in initTouchListeners.
     */
    private void initBarChart(Context context) {
        mBarChart = (BarChart) findViewById(R.id.bar_chart);
        mBarChart.setBackgroundResource(R.drawable.stock_chart_date_bg_normal);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(true);

        mBarChart.setDescription("");

        mBarChart.setMaxVisibleValueCount(60);

        mBarChart.setPinchZoom(false);

        mBarChart.setDrawGridBackground(false);
        mBarChart.getXAxis().e(false);

        mBarChart.getAxisLeft().e(false);

        mBarChart.getAxisRight().e(false);

        mBarChart.getLegend().e(false);

        mBarChart.setViewPortOffsets(0, 0, 0, 0);

        mBarChart.setDragEnabled(false);

        mBarChart.setScaleEnabled(false);

        mBarChart.setDescription("");
        mBarChart.setNoDataTextDescription("");
        mBarChart.setNoDataText("");
    }

    /**
     * Builds the price line from the leading run of positive prices, and from their extremes sets
     * an axis range that is symmetric around the open price.
     */
    private LineDataSet buildPriceDataSet(StockBrief stock) {
        List<Entry> entryList = new ArrayList<Entry>();
        List<StockPoint> pointList = stock.points;
        LineDataSet priceSet = null;
        int index = 0;
        int size = pointList.size();
        // Float.MIN_VALUE is the smallest positive float, not the most negative one; it works as a
        // sentinel only because every accepted price is positive.
        float maxValue = Float.MIN_VALUE;
        float minValue = Float.MAX_VALUE;
        while (index < size) {
            float value = (float) pointList.get(index).price;
            if (value <= 0) {
                //当日暂无数据
                break;
            }
            entryList.add(new Entry(value, index));
            if (value < minValue) {
                minValue = value;
            }
            if (value > maxValue) {
                maxValue = value;
            }
            index++;
        }
        // Both sentinels stay unchanged only when no entry was added, meaning the first point's
        // price was not positive.
        if (minValue != Float.MAX_VALUE && maxValue != Float.MIN_VALUE) {
            float openPrice = (float) stock.points.get(0).openPrice;
            // The larger distance from the open price, plus 30%, becomes the half-range: with open
            // 10, max 10.5 and min 9.8 the distances are 0.5 and 0.2, so 0.65 gives an axis from
            // 9.35 to 10.65.
            float max = Math.max(Math.abs(maxValue - openPrice), Math.abs(minValue - openPrice)) * 1.3f;
            float min = openPrice - max;
            max += openPrice;
            // YYLineChart uses these values to draw its corner labels.
            mLineChart.setOpenPriceAndMaxMinValue(openPrice, max, min);
            mLineChart.getAxisLeft().f(min);
            mLineChart.getAxisLeft().g(max);


            // A limit line at the open price is added to the left axis as the horizontal
            // reference.
            LimitLine line = new LimitLine(openPrice);
            line.a(20, 8, 1f);
            line.a(getResources().getColor(R.color.theme_black_alpha_60));
            line.a(0.2f);
            mLineChart.getAxisLeft().h();
            mLineChart.getAxisLeft().a(line);

            priceSet = new LineDataSet(entryList, "");
            priceSet.f(true);
            priceSet.setDrawValues(false);
            priceSet.c(false);
            priceSet.a(false);
            priceSet.b(false);
            priceSet.f(getResources().getColor(R.color.stock_price_line));
            priceSet.e(getResources().getColor(R.color.line_chart_fill_area_color));
            priceSet.d((float) DimenUtils.b(getContext(), 2));
            priceSet.setDrawFilled(true);
        } else {
            // When there is no positive price, an unstyled empty set is returned, and the axis
            // range and open price keep their values from the previous update.
            priceSet = new LineDataSet(entryList, "");
        }
        return priceSet;
    }

    /**
     * Builds the average line from the leading run of positive averages; it gets the same styling
     * even when empty.
     */
    private LineDataSet buildAverageDataSet(StockBrief stock) {
        List<Entry> averageEntryList = new ArrayList<Entry>();
        List<StockPoint> pointList = stock.points;
        int index = 0;
        int size = pointList.size();
        LineDataSet lineDataSet = null;
        while (index < size) {
            float price = (float) pointList.get(index).average;
            if (price <= 0) {
                break;
            }
            averageEntryList.add(new Entry((float) pointList.get(index).average, index));
            index++;
        }
        lineDataSet = new LineDataSet(averageEntryList, "");
        lineDataSet.f(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.c(false);
        lineDataSet.a(false);
        lineDataSet.b(true);
        lineDataSet.d((float) DimenUtils.b(getContext(), 2));
        lineDataSet.setDrawFilled(false);
        lineDataSet.e(getResources().getColor(R.color.theme_red));
        return lineDataSet;
    }

    private void initTouchListeners() {
        // Each listener gets this view, its own chart and the other chart, so a gesture on one
        // chart can also act on the other; YYLineChart also keeps its listener for
        // getGestureListener.
        mLineChartTouchListener = new LineChartTouchListener(this, mLineChart, mBarChart);
        mBarChartTouchListener = new BarChartTouchListener(this, mBarChart, mLineChart);

        mLineChart.setOnChartGestureListener(mLineChartTouchListener);
        mBarChart.setOnChartGestureListener(mBarChartTouchListener);
    }

    public YYLineChart getLineChart() {
        return mLineChart;
    }

    public boolean isLandscape() {
        return mLandscape;
    }

    /**
     * Returns null until update has accepted a brief.
     */
    public StockBrief getRealTimeInfo() {
        return mRealTimeInfo;
    }
}
