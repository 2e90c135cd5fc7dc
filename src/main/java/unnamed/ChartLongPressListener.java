package unnamed;

// Told what a long press on a stock chart points at, and when the press ends.
public interface ChartLongPressListener {

    void onRealTimeLongPressed(long timestamp, double curPrice, double changeRate,
                               long totalTradeVolume, double avgPrice, double yesterdayClosePrice);

    void onKChartLongPressed(long timestamp, double open, double close,
                             double high, double low, long volume, double changeRate);

    void onLongPressReleased();
}
