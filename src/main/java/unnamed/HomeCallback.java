package unnamed;

import com.yy.a.sdk_module.model.home.HomeModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** The answer of the home page query (appdata homepage). */
public class HomeCallback implements HttpClient2.HttpCallback {
    final HomeModel model;

    public HomeCallback(HomeModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        if (code != 200 || data == null) {
            Logger2.error(this, "query home page failed: %d", code);
            NotificationCenter.INSTANCE.getObserver(HomeCallbacks.ChannelCallback.class).onQueryHomePageDataFailed();
            return;
        }
        NotificationCenter.INSTANCE.getObserver(HomeCallbacks.ChannelCallback.class)
                .onHomePageDataAck(HomePageData.parse(data));
    }
}
