package unnamed;

// One k-line candle with the moving averages at its x index.
public class CandleEntry extends Entry {
    private float mHigh;
    private float mLow;
    private float mOpen;
    private float mClose;
    private float mMa5;
    private float mMa10;
    private float mMa20;
    private float mMa30;

    public CandleEntry(int xIndex, float high, float low, float open, float close,
                       float ma5, float ma10, float ma20, float ma30) {
        super((high + low) / 2f, xIndex);
        mHigh = high;
        mLow = low;
        mOpen = open;
        mClose = close;
        mMa5 = ma5;
        mMa10 = ma10;
        mMa20 = ma20;
        mMa30 = ma30;
    }

    public float getHigh() {
        return mHigh;
    }

    public float getLow() {
        return mLow;
    }

    public float getOpen() {
        return mOpen;
    }

    public float getClose() {
        return mClose;
    }

    public float getMa5() {
        return mMa5;
    }

    public float getMa10() {
        return mMa10;
    }

    public float getMa20() {
        return mMa20;
    }

    public float getMa30() {
        return mMa30;
    }

    // the lowest and highest value drawn for this candle, moving averages included
    public float getMinValue() {
        return Math.min(mLow, Math.min(Math.min(mMa5, mMa10), Math.min(mMa20, mMa30)));
    }

    public float getMaxValue() {
        return Math.max(mHigh, Math.max(Math.max(mMa5, mMa10), Math.max(mMa20, mMa30)));
    }
}
