package unnamed;

import com.yy.a.sdk_module.model.push.PollingModel;
import com.yy.androidlib.util.notification.NotificationCenter;

/** Hands the stock polling service's trading states to the screens. */
public class PollingStockListener extends StockInfoListener.Listener {
    final PollingModel model;

    public PollingStockListener(PollingModel model) {
        this.model = model;
    }

    @Override
    public void handleStockInfo(StockEvent event, boolean single) {
        NotificationCenter.INSTANCE.getObserver(KChartCallbacks.InfoUpdateListener.class).onStockTDInfo(event);
    }
}
