package unnamed;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;
import com.yy.a.fe.widget.stock.chart.KChart;
import com.yy.a.fe.widget.stock.chart.KChartView;

// Gestures on the volume bars under the k chart do what they do on the k chart itself.
public class BarChartGestureListener extends ChartTouchListener {
    private final KChartView mView;
    private final BarChart mBarChart;
    private final KChart mKChart;

    public BarChartGestureListener(KChartView view, BarChart barChart, KChart kChart) {
        super(barChart, barChart.getViewPortHandler().q());
        mView = view;
        mBarChart = barChart;
        mKChart = kChart;
    }

    private ChartTouchListener kChartListener() {
        return mKChart.getOnChartGestureListener();
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        if (kChartListener() != null) {
            kChartListener().onChartLongPressed(me);
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        if (kChartListener() != null) {
            kChartListener().onChartTranslate(me, dX, dY);
        } else {
            mView.onTranslate(me, dX, dY);
        }
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        if (kChartListener() != null) {
            kChartListener().onChartScale(me, scaleX, scaleY);
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent me) {
        if (kChartListener() != null) {
            kChartListener().onChartGestureEnd(me);
        }
    }
}
