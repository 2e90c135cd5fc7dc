package unnamed;

import com.yy.a.fe.widget.stock.chart.KChartView;

// Shows newly arrived k-line data on the view, on the UI thread.
public class KChartUpdateTask implements Runnable {
    private final KChartView mView;
    private final StockKInfo mKInfo;

    public KChartUpdateTask(KChartView view, StockKInfo kInfo) {
        mView = view;
        mKInfo = kInfo;
    }

    @Override
    public void run() {
        KChartView.callShowStockKInfo(mView, mKInfo);
    }
}
