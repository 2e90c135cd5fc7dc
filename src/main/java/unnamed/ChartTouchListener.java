package unnamed;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.charts.BarLineChartBase;

// Follows the touches on a chart (drag, pinch, long press, tap) and reports them to the chart's gesture listener. Set as a
// chart's gesture listener, the callbacks below are what its subclasses override.
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int PINCH = 2;
    private static final int LONG_PRESS = 3;

    protected final BarLineChartBase<?> mChart;
    protected final Matrix mTouchMatrix;
    private final GestureDetector mGestureDetector;
    private final float mTouchSlop;
    private int mTouchMode = NONE;
    private float mStartX;
    private float mStartY;
    private float mSpacingX;
    private float mSpacingY;
    private float mSpacing;

    public ChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix) {
        mChart = chart;
        mTouchMatrix = touchMatrix;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
        mTouchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    private ChartTouchListener gestureListener() {
        return mChart.getOnChartGestureListener();
    }

    private void disallowIntercept(boolean disallow) {
        ViewParent parent = mChart.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    private void saveSpacing(MotionEvent event) {
        mSpacingX = Math.abs(event.getX(0) - event.getX(1));
        mSpacingY = Math.abs(event.getY(0) - event.getY(1));
        mSpacing = (float) Math.hypot(mSpacingX, mSpacingY);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        ChartTouchListener listener = gestureListener();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = event.getX();
                mStartY = event.getY();
                mTouchMode = NONE;
                if (listener != null) {
                    listener.onChartGestureStart(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2 && mChart.isScaleEnabled() && mTouchMode != LONG_PRESS) {
                    saveSpacing(event);
                    mTouchMode = PINCH;
                    disallowIntercept(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == PINCH && event.getPointerCount() >= 2) {
                    float spacingX = mSpacingX;
                    float spacingY = mSpacingY;
                    float spacing = mSpacing;
                    saveSpacing(event);
                    if (spacing > 10f && listener != null) {
                        float scale = mSpacing / spacing;
                        float scaleX = mChart.isPinchZoomEnabled() || spacingX < 10f ? scale : mSpacingX / spacingX;
                        float scaleY = mChart.isPinchZoomEnabled() || spacingY < 10f ? scale : mSpacingY / spacingY;
                        listener.onChartScale(event, scaleX, scaleY);
                    }
                } else if (mTouchMode == DRAG || mTouchMode == LONG_PRESS) {
                    if (listener != null) {
                        listener.onChartTranslate(event, event.getX() - mStartX, event.getY() - mStartY);
                    }
                } else if (mTouchMode == NONE && mChart.isDragEnabled()
                        && Math.hypot(event.getX() - mStartX, event.getY() - mStartY) > mTouchSlop) {
                    mTouchMode = DRAG;
                    disallowIntercept(true);
                    if (listener != null) {
                        listener.onChartTranslate(event, event.getX() - mStartX, event.getY() - mStartY);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mTouchMode == PINCH) {
                    mTouchMode = NONE;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                disallowIntercept(false);
                if (listener != null) {
                    listener.onChartGestureEnd(event);
                }
                break;
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (mTouchMode != NONE) {
            return;
        }
        mTouchMode = LONG_PRESS;
        disallowIntercept(true);
        ChartTouchListener listener = gestureListener();
        if (listener != null) {
            listener.onChartLongPressed(e);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (mTouchMode != NONE) {
            return false;
        }
        ChartTouchListener listener = gestureListener();
        if (listener != null) {
            listener.onChartSingleTapped(e);
        }
        return true;
    }

    // forgets the gesture being followed
    public void stopTracking() {
        mTouchMode = NONE;
    }

    public void onChartGestureStart(MotionEvent me) {
    }

    public void onChartGestureEnd(MotionEvent me) {
    }

    public void onChartLongPressed(MotionEvent me) {
    }

    public void onChartSingleTapped(MotionEvent me) {
    }

    // dX, dY: how far the finger is from where the gesture started
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
    }

    // scaleX, scaleY: how much the fingers' spacing grew since the last call
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }
}
