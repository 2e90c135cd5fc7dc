package unnamed;

import android.os.Handler;

import com.yy.a.sdk_module.service.BaseStockListPollingService;

/** Polls the service's stock list now and again after the service's interval, until the service stops it. */
public class StockPollRunnable implements Runnable {
    private final BaseStockListPollingService service;

    public StockPollRunnable(BaseStockListPollingService service) {
        this.service = service;
    }

    @Override
    public void run() {
        Handler handler = service.handler;
        if (handler == null) {
            return;
        }
        BaseStockListPollingService.pollOf(service);
        handler.postDelayed(this, BaseStockListPollingService.intervalOf(service));
    }
}
