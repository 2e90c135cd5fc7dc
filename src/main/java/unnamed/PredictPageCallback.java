package unnamed;

import com.yy.a.sdk_module.model.optional.PredictModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** getUserPredictPageView: the guess page of a stock, to the guess screen. */
public class PredictPageCallback implements HttpClient2.HttpCallback {
    private final PredictModel model;

    public PredictPageCallback(PredictModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        if (data == null) {
            NotificationCenter.INSTANCE.getObserver(PredictModelCallbacks.PredictCallback.class)
                    .onGetUserPredictPageViewFail(StockBaseAndPredictCallback.errorOf(content, code));
            return;
        }
        NotificationCenter.INSTANCE.getObserver(PredictModelCallbacks.PredictCallback.class)
                .onGetUserPredictPageViewSuccess(new PredictPageInfo(data));
    }
}
