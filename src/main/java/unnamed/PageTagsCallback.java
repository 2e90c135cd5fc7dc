package unnamed;

import com.yy.a.sdk_module.model.home.HomeModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;

import org.json.JSONObject;

/** The answer of the page tags query: the categories of the live list and the home page. */
public class PageTagsCallback implements HttpClient2.HttpCallback {
    final HomeModel model;

    public PageTagsCallback(HomeModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        if (code != 200 || data == null) {
            Logger2.error(this, "query page tags failed: %d", code);
            return;
        }
        List<HomeItem> items = HomeItem.parseList(data.optJSONArray("tags"));
        model.getItems().clear();
        model.getItems().addAll(items);
        NotificationCenter.INSTANCE.getObserver(FilterCallbacks.PageCallback.class).onPageTagDataAck(items);
    }
}
