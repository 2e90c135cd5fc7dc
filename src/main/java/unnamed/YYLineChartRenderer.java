package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.yy.a.fe.widget.stock.chart.YYLineChart;

// Draws the intraday lines and, during a long press, the cross the touch listener laid with the price and the
// change at its height in boxes at both sides.
public class YYLineChartRenderer extends LineChartRenderer {
    private final YYLineChart mYYLineChart;
    private final Rect mTextBounds = new Rect();

    public YYLineChartRenderer(YYLineChart yyLineChart, LineChart chart, ChartAnimator animator,
                               ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mYYLineChart = yyLineChart;
    }

    @Override
    public void drawExtras(Canvas canvas) {
        if (!mYYLineChart.isLongPressed() || mYYLineChart.getHighlightLinePath().isEmpty()) {
            return;
        }
        canvas.drawPath(mYYLineChart.getHighlightLinePath(), mHighlightPaint);

        float y = Math.max(mViewPortHandler.f(), Math.min(mYYLineChart.getHighlightY(), mViewPortHandler.i()));
        float price = mYYLineChart.getHighlightPrice();
        drawLabel(canvas, String.format("%.2f", price), y, true);
        String percent = mYYLineChart.getPercentText(price);
        if (percent.length() > 0) {
            drawLabel(canvas, percent, y, false);
        }
    }

    private void drawLabel(Canvas canvas, String text, float y, boolean left) {
        Paint textPaint = mYYLineChart.getHighlightTextPaint();
        textPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        float padding = 6f;
        float width = mTextBounds.width() + padding * 2;
        float height = mTextBounds.height() + padding * 2;
        float x = left ? mViewPortHandler.g() : mViewPortHandler.h() - width;
        float top = Math.max(mViewPortHandler.f(), Math.min(y - height / 2f, mViewPortHandler.i() - height));
        canvas.drawRect(x, top, x + width, top + height, mYYLineChart.getTextRectPaint());
        canvas.drawText(text, x + padding, top + padding + mTextBounds.height(), textPaint);
    }
}
