package unnamed;

import com.yy.a.sdk_module.model.stock.StockModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Loads the K lines of a stock kept in the cache (stock/<code>_<type>_<timeStamp>.json, a getStockKInfo answer) into
 * the model, when none are held yet, and hands them to the K-line charts.
 */
public class LocalStockLoadTask implements Runnable {
    private final StockModel model;
    private final String timeStamp;
    private final String stockCode;
    private final int type;

    public LocalStockLoadTask(StockModel model, String timeStamp, String stockCode, int type) {
        this.model = model;
        this.timeStamp = timeStamp;
        this.stockCode = stockCode;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        File file = new File(CacheFiles.getRootPath() + "stock" + File.separator + stockCode + "_" + type + "_" + timeStamp + ".json");
        if (!file.isFile()) {
            return;
        }
        StringBuilder content = new StringBuilder();
        try {
            Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            try {
                char[] buf = new char[4096];
                int n;
                while ((n = reader.read(buf)) != -1) {
                    content.append(buf, 0, n);
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            Logger2.error(this, "read %s failed", file, e);
            return;
        }
        final StockKInfo kInfo = model.parseStockKInfo(content.toString());
        if (kInfo == null) {
            return;
        }
        model.post(new Runnable() {
            @Override
            public void run() {
                if (StockModel.getStockKInfoMap(model).get(stockCode + type) == null) {
                    StockModel.getStockKInfoMap(model).put(stockCode + type, kInfo);
                    NotificationCenter.INSTANCE.getObserver(KChartCallbacks.KInfoListener.class).onKInfoAck(kInfo);
                }
            }
        });
    }
}
