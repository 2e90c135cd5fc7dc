package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.yy.a.fe.widget.stock.chart.KChart;
import com.yy.a.fe.widget.stock.chart.KChartView;

// Gestures on the k chart: dragging scrolls the shown items, pinching shows more or fewer of them, a long press picks
// the candle under the finger (its MA values and figures are shown until the finger lifts); a tap in portrait asks the
// screen for the landscape chart.
public class KChartGestureListener extends ChartTouchListener {
    private final KChartView mView;
    private final KChart mKChart;
    private final BarChart mBarChart;
    private int mHighlightIndex = -1;

    public KChartGestureListener(KChartView view, KChart kChart, BarChart barChart) {
        super(kChart, kChart.getViewPortHandler().q());
        mView = view;
        mKChart = kChart;
        mBarChart = barChart;
    }

    // the index, among the shown entries, of the candle a long press points at; -1 when none
    public int getHighlightIndex() {
        return mHighlightIndex;
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        mKChart.setLongPressed(true);
        highlight(me);
    }

    // a tap on the portrait chart opens the landscape one, on the same K line type
    @Override
    public void onChartSingleTapped(MotionEvent me) {
        Context context = mView.getContext();
        if (!KChartView.isLandscape(mView) && context instanceof OptionalStockCallbacks.OptionalQueryListener) {
            ((OptionalStockCallbacks.OptionalQueryListener) context).onChartClick(KChartView.getType(mView));
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        if (mKChart.isLongPressed()) {
            highlight(me);
        } else {
            mView.onTranslate(me, dX, dY);
        }
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        if (KChartView.getStockKInfo(mView) == null || scaleX <= 0f) {
            return;
        }
        int oldNum = KChartView.getVisibleNum(mView);
        int num = Math.round(oldNum / scaleX);
        num = Math.max(KChartView.getMinVisibleNum(mView), Math.min(num, KChartView.getMaxVisibleNum(mView)));
        if (num == oldNum) {
            return;
        }
        int size = KChartView.getStockKInfo(mView).kItems.size();
        num = Math.min(num, size);
        int end = Math.min(size, Math.max(0, KChartView.getStartXIndex(mView)) + oldNum);
        int start = Math.max(0, end - num);
        KChartView.assignVisibleNum(mView, num);
        KChartView.assignStartXIndex(mView, start);
        KChartView.callUpdateKChart(mView, start, Math.min(size, start + num));
    }

    @Override
    public void onChartGestureEnd(MotionEvent me) {
        if (mHighlightIndex < 0) {
            return;
        }
        mHighlightIndex = -1;
        mKChart.setLongPressed(false);
        mKChart.invalidate();
        mBarChart.invalidate();
        Context context = mView.getContext();
        if (context instanceof ChartLongPressListener) {
            ((ChartLongPressListener) context).onLongPressReleased();
        }
    }

    private void highlight(MotionEvent me) {
        CandleData data = mKChart.getCandleData();
        if (data == null || data.getDataSetCount() == 0 || data.getDataSetByIndex(0).getEntryCount() == 0) {
            return;
        }
        CandleDataSet set = data.getDataSetByIndex(0);
        int index = Math.round(mKChart.getTransformer(YAxis.AxisDependency.LEFT).pixelToX(me.getX()));
        index = Math.max(0, Math.min(index, set.getEntryCount() - 1));
        mHighlightIndex = index;
        mKChart.invalidate();
        mBarChart.invalidate();

        CandleEntry e = set.getEntryForIndex(index);
        mView.updateMaValues(e.getMa5(), e.getMa10(), e.getMa20(), e.getMa30());
        Context context = mView.getContext();
        if (context instanceof ChartLongPressListener) {
            float previousClose = index > 0 ? set.getEntryForIndex(index - 1).getClose() : e.getOpen();
            double changeRate = previousClose == 0f ? 0d : (e.getClose() - previousClose) / previousClose;
            ((ChartLongPressListener) context).onKChartLongPressed(timeAt(data, e.getXIndex()), e.getOpen(), e.getClose(),
                    e.getHigh(), e.getLow(), volumeAt(e.getXIndex()), changeRate);
        }
    }

    // the x value of a candle is its time
    private static long timeAt(CandleData data, int xIndex) {
        try {
            return Long.parseLong(data.getXVals().get(xIndex).trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    // the volume bar drawn under the candle
    private long volumeAt(int xIndex) {
        BarData bars = mBarChart.getData();
        if (bars == null || bars.getDataSetCount() == 0) {
            return 0L;
        }
        IBarDataSet set = bars.getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getXIndex() == xIndex) {
                return (long) set.getEntryForIndex(i).getVal();
            }
        }
        return 0L;
    }
}
