package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.yy.a.fe.widget.stock.chart.YYLineChart;

// The intraday chart's touch listener: a long press, and moving while pressed, lay the highlight cross on the entry
// under the finger; lifting the finger takes it away.
public class YYLineChartTouchListener extends ChartTouchListener {
    private final YYLineChart mLineChart;
    private final YYLineChart mDataProvider;

    public YYLineChartTouchListener(YYLineChart lineChart, YYLineChart dataProvider, Matrix touchMatrix) {
        super(lineChart, touchMatrix);
        mLineChart = lineChart;
        mDataProvider = dataProvider;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = super.onTouch(v, event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && mLineChart.isLongPressed()) {
            layHighlight(event);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mLineChart.setLongPressed(false);
            mLineChart.getHighlightLinePath().reset();
            mLineChart.invalidate();
        }
        return handled;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLineChart.setLongPressed(true);
        layHighlight(e);
        super.onLongPress(e);
    }

    private void layHighlight(MotionEvent event) {
        ViewPortHandler handler = mLineChart.getViewPortHandler();
        Transformer t = mLineChart.getTransformer(YAxis.AxisDependency.LEFT);
        float x = Math.max(handler.g(), Math.min(event.getX(), handler.h()));
        float y = Math.max(handler.f(), Math.min(event.getY(), handler.i()));
        LineData data = mDataProvider.getData();
        if (data != null && data.getDataSetCount() > 0 && data.getDataSetByIndex(0).getEntryCount() > 0) {
            ILineDataSet set = data.getDataSetByIndex(0);
            int index = Math.round(t.pixelToX(x));
            index = Math.max(0, Math.min(index, set.getEntryCount() - 1));
            x = t.xToPixel(set.getEntryForIndex(index).getXIndex());
        }
        Path path = mLineChart.getHighlightLinePath();
        path.reset();
        path.moveTo(x, handler.f());
        path.lineTo(x, handler.i());
        path.moveTo(handler.g(), y);
        path.lineTo(handler.h(), y);
        mLineChart.invalidate();
    }
}
