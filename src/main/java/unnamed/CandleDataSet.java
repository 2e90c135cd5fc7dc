package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

// Candles: the set colour draws the shadows, rising and falling bodies have their own colour and style.
public class CandleDataSet extends DataSet<CandleEntry> {
    private float mBodySpace = 0.1f;
    private int mDecreasingColor = Color.RED;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    private int mIncreasingColor = Color.GREEN;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    protected float minOf(CandleEntry e) {
        return e.getMinValue();
    }

    @Override
    protected float maxOf(CandleEntry e) {
        return e.getMaxValue();
    }

    // setBodySpace: part of a candle's slot left empty beside its body, 0..0.9
    public void b(float space) {
        mBodySpace = Math.max(0f, Math.min(space, 0.9f));
    }

    public float getBodySpace() {
        return mBodySpace;
    }

    // setDecreasingColor
    public void a(int color) {
        mDecreasingColor = color;
    }

    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    // setDecreasingPaintStyle
    public void a(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }

    // setIncreasingColor
    public void b(int color) {
        mIncreasingColor = color;
    }

    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    // setIncreasingPaintStyle
    public void b(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }
}
