package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

// Draws the k-line candles with their MA5/10/20/30 lines, and the cross on the candle a long press points at.
public class CandleStickChartRenderer extends DataRenderer {
    private static final int[] MA_COLORS = {0xffff9800, 0xff2196f3, 0xffe91e63, 0xff4caf50};

    private final CandleChartInterface mChart;
    private final KChartGestureListener mGestureListener;
    private final Paint mMaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public CandleStickChartRenderer(CandleChartInterface chart, ChartAnimator animator, ViewPortHandler viewPortHandler,
                                    KChartGestureListener gestureListener) {
        super(animator, viewPortHandler);
        mChart = chart;
        mGestureListener = gestureListener;
        mMaPaint.setStyle(Paint.Style.STROKE);
        mMaPaint.setStrokeWidth(2f);
    }

    @Override
    public void drawData(Canvas canvas) {
        CandleData data = mChart.getCandleData();
        if (data == null) {
            return;
        }
        for (CandleDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
    }

    private void drawDataSet(Canvas canvas, CandleDataSet set) {
        Transformer t = mChart.getTransformer(set.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        float halfBody = (1f - set.getBodySpace()) / 2f;
        mRenderPaint.setStrokeWidth(2f);
        for (int i = 0; i < set.getEntryCount(); i++) {
            CandleEntry e = set.getEntryForIndex(i);
            float x = t.xToPixel(e.getXIndex());
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor(i));
            canvas.drawLine(x, t.yToPixel(e.getHigh() * phaseY), x, t.yToPixel(e.getLow() * phaseY), mRenderPaint);

            float left = t.xToPixel(e.getXIndex() - halfBody);
            float right = t.xToPixel(e.getXIndex() + halfBody);
            float open = t.yToPixel(e.getOpen() * phaseY);
            float close = t.yToPixel(e.getClose() * phaseY);
            if (e.getClose() > e.getOpen()) {
                mRenderPaint.setColor(set.getIncreasingColor());
                mRenderPaint.setStyle(set.getIncreasingPaintStyle());
                canvas.drawRect(left, close, right, open, mRenderPaint);
            } else if (e.getClose() < e.getOpen()) {
                mRenderPaint.setColor(set.getDecreasingColor());
                mRenderPaint.setStyle(set.getDecreasingPaintStyle());
                canvas.drawRect(left, open, right, close, mRenderPaint);
            } else {
                canvas.drawLine(left, open, right, open, mRenderPaint);
            }
        }
        for (int ma = 0; ma < MA_COLORS.length; ma++) {
            mPath.reset();
            for (int i = 0; i < set.getEntryCount(); i++) {
                CandleEntry e = set.getEntryForIndex(i);
                float value = ma == 0 ? e.getMa5() : ma == 1 ? e.getMa10() : ma == 2 ? e.getMa20() : e.getMa30();
                float x = t.xToPixel(e.getXIndex());
                float y = t.yToPixel(value * phaseY);
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mMaPaint.setColor(MA_COLORS[ma]);
            canvas.drawPath(mPath, mMaPaint);
        }
    }

    @Override
    public void drawExtras(Canvas canvas) {
        CandleData data = mChart.getCandleData();
        int index = mGestureListener == null ? -1 : mGestureListener.getHighlightIndex();
        if (!mChart.isLongPressed() || data == null || data.getDataSetCount() == 0 || index < 0) {
            return;
        }
        CandleDataSet set = data.getDataSetByIndex(0);
        if (index >= set.getEntryCount()) {
            return;
        }
        Transformer t = mChart.getTransformer(set.getAxisDependency());
        float x = t.xToPixel(set.getEntryForIndex(index).getXIndex());
        float y = Math.max(mViewPortHandler.f(), Math.min(mChart.getHighlightY(), mViewPortHandler.i()));
        canvas.drawLine(x, mViewPortHandler.f(), x, mViewPortHandler.i(), mHighlightPaint);
        canvas.drawLine(mViewPortHandler.g(), y, mViewPortHandler.h(), y, mHighlightPaint);
    }

    @Override
    public void drawValues(Canvas canvas) {
        CandleData data = mChart.getCandleData();
        if (data == null) {
            return;
        }
        for (CandleDataSet set : data.getDataSets()) {
            drawValuesOf(canvas, set, mChart.getTransformer(set.getAxisDependency()), -8f);
        }
    }
}
