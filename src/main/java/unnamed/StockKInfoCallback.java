package unnamed;

import com.yy.a.sdk_module.model.stock.StockModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.Map;

/**
 * getStockKInfo: the first answer for a stock and k type is kept in the model; later ones (older ranges, asked for
 * when the chart is scrolled back) go in front of it. An answer without older lines means there are no more.
 */
public class StockKInfoCallback implements HttpClient2.HttpCallback {
    private final StockModel model;
    private final String stockCode;
    private final int type;

    public StockKInfoCallback(StockModel model, String stockCode, int type) {
        this.model = model;
        this.stockCode = stockCode;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(String url, int code, String content) {
        StockKInfo kInfo = content == null || model.parseData(content) == null ? null : model.parseStockKInfo(content);
        if (kInfo == null) {
            Logger2.error(this, "getStockKInfo %s %d failed, http %d", stockCode, type, code);
            NotificationCenter.INSTANCE.getObserver(KChartCallbacks.KInfoListener.class).onNoMoreKInfo(stockCode, type);
            return;
        }
        Map<String, StockKInfo> kInfos = StockModel.getStockKInfoMap(model);
        StockKInfo kept = kInfos.get(stockCode + type);
        if (kept == null) {
            if (kInfo.kItems.isEmpty()) {
                NotificationCenter.INSTANCE.getObserver(KChartCallbacks.KInfoListener.class).onNoMoreKInfo(stockCode, type);
                return;
            }
            kInfos.put(stockCode + type, kInfo);
            kept = kInfo;
        } else {
            int before = kept.kItems.size();
            kept.prepend(kInfo);
            if (kept.kItems.size() == before) {
                NotificationCenter.INSTANCE.getObserver(KChartCallbacks.KInfoListener.class).onNoMoreKInfo(stockCode, type);
                return;
            }
        }
        NotificationCenter.INSTANCE.getObserver(KChartCallbacks.KInfoListener.class).onKInfoAck(kept);
    }
}
