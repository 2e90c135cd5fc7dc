package unnamed;

import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** Answer of discussClick (a like, "zan"): the model marks the discussion liked and keeps its count. */
public class DiscussClickCallback implements HttpClient2.HttpCallback {
    private final CommunityModel model;
    private final long weiboDiscussId;
    private final long discussCode;

    public DiscussClickCallback(CommunityModel model, long weiboDiscussId, long discussCode) {
        this.model = model;
        this.weiboDiscussId = weiboDiscussId;
        this.discussCode = discussCode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(String url, int code, String content) {
        CommunityCallbacks.ZanListener listener = NotificationCenter.INSTANCE.getObserver(CommunityCallbacks.ZanListener.class);
        JSONObject data = QueryDiscussCallback.dataOf(content);
        if (data == null) {
            listener.onZanFailed(weiboDiscussId, discussCode);
            return;
        }
        Long key = Long.valueOf(weiboDiscussId);
        if (!CommunityModel.getDiscussMap(model).containsKey(key)) {
            CommunityModel.getDiscussMap(model).put(key, new DiscussInfo());
        }
        CommunityModel.markClicked(model, weiboDiscussId);
        ((DiscussInfo) CommunityModel.getDiscussMap(model).get(key)).setClickCount(data.optLong("clickCount"));
        listener.onZanSuccess(weiboDiscussId, discussCode);
    }
}
