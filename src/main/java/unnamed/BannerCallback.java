package unnamed;

import com.yy.a.sdk_module.model.home.BannerModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** The answer of the advertisement query (ads batchGetAdvers). */
public class BannerCallback implements HttpClient2.HttpCallback {
    final BannerModel model;

    public BannerCallback(BannerModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        if (code != 200 || data == null) {
            Logger2.error(this, "query banners failed: %d", code);
            NotificationCenter.INSTANCE.getObserver(HomeCallbacks.BannerListCallback.class).onQueryBannersFailed();
            return;
        }
        NotificationCenter.INSTANCE.getObserver(HomeCallbacks.BannerListCallback.class)
                .onBannersAck(HomeBanner.parseList(data.optJSONArray("advers")));
    }
}
