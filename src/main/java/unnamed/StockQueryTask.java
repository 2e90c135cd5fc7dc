package unnamed;

import com.yy.a.fe.activity.stock.StockDetailLandscapeActivity;

/** Refreshes the landscape chart's quote (and the real-time chart) every five seconds while it shows. */
public class StockQueryTask implements Runnable {
    private static final long INTERVAL = 5000;

    private final StockDetailLandscapeActivity activity;

    public StockQueryTask(StockDetailLandscapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StockDetailLandscapeActivity.refreshStockDataOf(activity);
        StockDetailLandscapeActivity.getMainHandler(activity).postDelayed(this, INTERVAL);
    }
}
