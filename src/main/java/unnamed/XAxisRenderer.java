package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

// Draws the x axis: a grid line and a label at every shown x index, and the axis line.
public class XAxisRenderer {
    private final ViewPortHandler mViewPortHandler;
    private final XAxis mXAxis;
    private final Transformer mTransformer;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTransformer = transformer;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1f);
    }

    private int step() {
        return mXAxis.getLabelsToSkip() + 1;
    }

    public void renderGridLines(Canvas canvas, int xValCount) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mLinePaint.setColor(mXAxis.getGridColor());
        for (int i = 0; i < xValCount; i += step()) {
            float x = mTransformer.xToPixel(i);
            canvas.drawLine(x, mViewPortHandler.f(), x, mViewPortHandler.i(), mLinePaint);
        }
    }

    private boolean atBottom() {
        XAxis.XAxisPosition position = mXAxis.getPosition();
        return position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTTOM_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED;
    }

    private boolean atTop() {
        XAxis.XAxisPosition position = mXAxis.getPosition();
        return position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED;
    }

    public void renderAxisLine(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mLinePaint.setColor(mXAxis.getAxisLineColor());
        if (atBottom()) {
            canvas.drawLine(mViewPortHandler.g(), mViewPortHandler.i(), mViewPortHandler.h(), mViewPortHandler.i(), mLinePaint);
        }
        if (atTop()) {
            canvas.drawLine(mViewPortHandler.g(), mViewPortHandler.f(), mViewPortHandler.h(), mViewPortHandler.f(), mLinePaint);
        }
    }

    public void renderAxisLabels(Canvas canvas, List<String> xVals) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mLabelPaint.setColor(mXAxis.getTextColor());
        mLabelPaint.setTextSize(mXAxis.getTextSize());
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        float textSize = mXAxis.getTextSize();
        XAxis.XAxisPosition position = mXAxis.getPosition();
        for (int i = 0; i < xVals.size(); i += step()) {
            String label = mXAxis.getFormattedLabel(xVals.get(i), i);
            if (label == null) {
                continue;
            }
            float x = mTransformer.xToPixel(i);
            if (x < mViewPortHandler.g() - 1f || x > mViewPortHandler.h() + 1f) {
                continue;
            }
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = mLabelPaint.measureText(label) / 2f;
                x = Math.max(mViewPortHandler.g() + half, Math.min(x, mViewPortHandler.h() - half));
            }
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(label, x, mViewPortHandler.i() + textSize * 1.2f, mLabelPaint);
            } else if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawText(label, x, mViewPortHandler.i() - textSize * 0.4f, mLabelPaint);
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(label, x, mViewPortHandler.f() - textSize * 0.4f, mLabelPaint);
            } else if (position == XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawText(label, x, mViewPortHandler.f() + textSize * 1.2f, mLabelPaint);
            }
        }
    }
}
