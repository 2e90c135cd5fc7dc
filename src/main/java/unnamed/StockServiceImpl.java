package unnamed;

import android.os.Handler;

import com.yy.a.sdk_module.service.StockPollingService;

/** StockPollingService's binder: polls one stock's trading state on the service's thread until closed. */
public class StockServiceImpl extends StockServiceContract.Stub {
    private final StockPollingService service;

    public StockServiceImpl(StockPollingService service) {
        this.service = service;
    }

    @Override
    public void startStockTDInfoPollingService(final String stockCode, final boolean isPush) {
        final Handler handler = StockPollingService.handlerOf(service);
        if (handler == null) {
            return;
        }
        Runnable poll = new Runnable() {
            @Override
            public void run() {
                service.fetchRealTime(stockCode);
                if (!isPush) {
                    service.fetchDaily(stockCode);
                }
                handler.postDelayed(this, StockPollingService.intervalOf(service));
            }
        };
        Runnable old = StockPollingService.setPollRunnable(poll);
        if (old != null) {
            handler.removeCallbacks(old);
        }
        handler.post(poll);
    }

    @Override
    public void closeStockTDInfoPollingService(boolean isPush) {
        Runnable old = StockPollingService.setPollRunnable(null);
        Handler handler = StockPollingService.handlerOf(service);
        if (old != null && handler != null) {
            handler.removeCallbacks(old);
        }
    }

    @Override
    public void registerListener(StockInfoListener listener) {
        StockPollingService.listenersOf(service).register(listener);
    }

    @Override
    public void unregisterListener(StockInfoListener listener) {
        StockPollingService.listenersOf(service).unregister(listener);
    }
}
