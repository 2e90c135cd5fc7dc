package unnamed;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;
import com.yy.a.fe.widget.stock.chart.RealTimeView;
import com.yy.a.fe.widget.stock.chart.YYLineChart;

// Gestures on the intraday volume bars are reported as if made on the price chart above them.
public class BarChartTouchListener extends ChartTouchListener {
    private final RealTimeView mView;
    private final BarChart mBarChart;
    private final YYLineChart mLineChart;

    public BarChartTouchListener(RealTimeView view, BarChart barChart, YYLineChart lineChart) {
        super(barChart, barChart.getViewPortHandler().q());
        mView = view;
        mBarChart = barChart;
        mLineChart = lineChart;
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        if (mLineChart.getGestureListener() != null) {
            mLineChart.getGestureListener().onChartLongPressed(me);
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        if (mLineChart.getGestureListener() != null) {
            mLineChart.getGestureListener().onChartTranslate(me, dX, dY);
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent me) {
        if (mLineChart.getGestureListener() != null) {
            mLineChart.getGestureListener().onChartGestureEnd(me);
        }
        mLineChart.setLongPressed(false);
        mLineChart.invalidate();
    }
}
