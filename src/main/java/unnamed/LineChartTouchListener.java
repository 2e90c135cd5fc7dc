package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.yy.a.fe.widget.stock.chart.RealTimeView;
import com.yy.a.fe.widget.stock.chart.YYLineChart;

// Gestures on the intraday price chart: a long press, and moving while pressed, report the minute under the finger
// to a listening screen; lifting the finger ends it; a tap in portrait asks the screen for the landscape chart.
public class LineChartTouchListener extends ChartTouchListener {
    private final RealTimeView mView;
    private final YYLineChart mLineChart;
    private final BarChart mBarChart;
    private boolean mReporting = false;

    public LineChartTouchListener(RealTimeView view, YYLineChart lineChart, BarChart barChart) {
        super(lineChart, lineChart.getViewPortHandler().q());
        mView = view;
        mLineChart = lineChart;
        mBarChart = barChart;
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        mLineChart.setLongPressed(true);
        report(me);
    }

    // a tap on the portrait chart opens the landscape one
    @Override
    public void onChartSingleTapped(MotionEvent me) {
        Context context = mView.getContext();
        if (!mView.isLandscape() && context instanceof OptionalStockCallbacks.OptionalQueryListener) {
            ((OptionalStockCallbacks.OptionalQueryListener) context).onChartClick(0);
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        if (mLineChart.isLongPressed()) {
            report(me);
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent me) {
        mBarChart.invalidate();
        if (!mReporting) {
            return;
        }
        mReporting = false;
        Context context = mView.getContext();
        if (context instanceof ChartLongPressListener) {
            ((ChartLongPressListener) context).onLongPressReleased();
        }
    }

    private void report(MotionEvent me) {
        mBarChart.invalidate();
        Context context = mView.getContext();
        LineData data = mLineChart.getData();
        if (!mView.isLandscape() || !(context instanceof ChartLongPressListener) || mView.getRealTimeInfo() == null
                || data == null || data.getDataSetCount() == 0 || data.getDataSetByIndex(0).getEntryCount() == 0) {
            return;
        }
        ILineDataSet priceSet = data.getDataSetByIndex(0);
        int index = Math.round(mLineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelToX(me.getX()));
        index = Math.max(0, Math.min(index, priceSet.getEntryCount() - 1));
        StockPoint point = mView.getRealTimeInfo().points.get(index);
        double changeRate = point.openPrice == 0 ? 0d : (point.price - point.openPrice) / point.openPrice * 100d;
        mReporting = true;
        ((ChartLongPressListener) context).onRealTimeLongPressed(point.time, point.price, changeRate,
                volumeAt(index), point.average, point.openPrice);
    }

    // the volume bar drawn under the minute
    private long volumeAt(int index) {
        BarData bars = mBarChart.getData();
        if (bars == null || bars.getDataSetCount() == 0 || index >= bars.getDataSetByIndex(0).getEntryCount()) {
            return 0L;
        }
        return (long) bars.getDataSetByIndex(0).getEntryForIndex(index).getVal();
    }
}
