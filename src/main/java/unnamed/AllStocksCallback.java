package unnamed;

import com.yy.a.sdk_module.model.stock.StockModel;

import org.json.JSONObject;

/** getAllJsonStocks answered: the stock list itself (stockForMobile.json.zip) is downloaded. */
public class AllStocksCallback implements HttpClient2.HttpCallback {
    private final StockModel model;

    public AllStocksCallback(StockModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        if (model.parseData(content) == null) {
            Logger2.error(this, "getAllJsonStocks failed, http %d", code);
            return;
        }
        model.downloadStockMetaData();
    }
}
