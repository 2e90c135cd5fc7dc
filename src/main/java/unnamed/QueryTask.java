package unnamed;

import com.yy.a.fe.activity.stock.StockDetailActivity;

/** Refreshes the stock screen's quote and guesses now and every five seconds while it shows. */
public class QueryTask implements Runnable {
    private static final long INTERVAL = 5000;

    private final StockDetailActivity activity;

    public QueryTask(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StockDetailActivity.refreshStockStateOf(activity);
        StockDetailActivity.getMainHandler(activity).postDelayed(this, INTERVAL);
    }
}
