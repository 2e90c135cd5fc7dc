package unnamed;

import com.yy.a.sdk_module.model.lives.LiveModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** appdata subGoldPage: the precious-metal live courses */
public class GoldPageCallback implements HttpClient2.HttpCallback {
    final LiveModel model;

    public GoldPageCallback(LiveModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject json = model.parseData(content);
        JSONObject data = json == null ? null : json.optJSONObject("data");
        if (data == null || data.optInt("code") != 1) {
            NotificationCenter.INSTANCE.getObserver(LiveCallbacks.GoldCallback.class).onQueryGoldLiveFailed();
            return;
        }
        NotificationCenter.INSTANCE.getObserver(LiveCallbacks.GoldCallback.class)
                .onGoldStockLiveAck(RecommendCourse.parseList(data.optJSONArray("courses")));
    }
}
