package unnamed;

import com.yy.a.sdk_module.model.optional.OptionalStockModel;
import com.yy.a.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** addSelfStock, deleteSelfStocks, updateSelfStocks: the change kept in OptionalStockModel and told to the screens. */
public class OptionalEditCallback implements HttpClient2.HttpCallback {
    public static final int ADD = 1;
    public static final int DELETE = 2;
    public static final int EDIT = 3;

    private final OptionalStockModel model;
    private final int kind;
    private final String code;
    private final List<String> codes;

    public OptionalEditCallback(OptionalStockModel model, int kind, String code, List<String> codes) {
        this.model = model;
        this.kind = kind;
        this.code = code;
        this.codes = codes;
    }

    @Override
    public void onResult(String url, int httpCode, String content) {
        JSONObject data = FEHttpUtils.INSTANCE.parseData(content);
        String error = data == null ? StockBaseAndPredictCallback.errorOf(content, httpCode) : null;
        switch (kind) {
            case ADD:
                if (data == null) {
                    NotificationCenter.INSTANCE.getObserver(OptionalStockCallbacks.OptionalAddListener.class).onAddOptionalStockFail(error);
                } else {
                    JSONObject stock = data.optJSONObject("selfStock");
                    OptionalStockItem item = stock != null ? new OptionalStockItem(stock) : new OptionalStockItem();
                    if (stock == null) {
                        item.code = code;
                    }
                    OptionalStockModel.addOptionalStock(model, item);
                    NotificationCenter.INSTANCE.getObserver(OptionalStockCallbacks.OptionalAddListener.class).onAddOptionalStockSuccess(code, true);
                }
                break;
            case DELETE:
                if (data == null) {
                    NotificationCenter.INSTANCE.getObserver(OptionalStockCallbacks.OptionalDeleteListener.class).onDeleteOptionalStockFail(error);
                } else {
                    OptionalStockModel.removeOptionalStocks(model, codes);
                    for (String deleted : codes) {
                        NotificationCenter.INSTANCE.getObserver(OptionalStockCallbacks.OptionalDeleteListener.class).onDeleteOptionalStockSuccess(deleted);
                    }
                }
                break;
            default:
                if (data == null) {
                    NotificationCenter.INSTANCE.getObserver(OptionalStockCallbacks.EditResultListener.class).onEditOptionalStockFail(error);
                } else {
                    List<OptionalStockItem> kept = new ArrayList<OptionalStockItem>();
                    List<OptionalStockItem> all = model.getOptionalStocks();
                    for (String c : codes) {
                        for (OptionalStockItem item : all) {
                            if (item.code.equals(c)) {
                                kept.add(item);
                            }
                        }
                    }
                    OptionalStockModel.updateOptionalStocks(model, kept);
                    NotificationCenter.INSTANCE.getObserver(OptionalStockCallbacks.EditResultListener.class).onEditOptionalStockSuccess();
                }
                break;
        }
    }
}
