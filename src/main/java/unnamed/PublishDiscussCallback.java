package unnamed;

import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * Answer of publishDiscuss. type: 10 a draft saved, 11 updated, 12 a draft published, 13 published. The model counts
 * the drafts and the comments of the discussion commented on.
 */
public class PublishDiscussCallback implements HttpClient2.HttpCallback {
    private final CommunityModel model;
    private final long weiboDiscussId;
    private final int type;

    public PublishDiscussCallback(CommunityModel model, long weiboDiscussId, int type) {
        this.model = model;
        this.weiboDiscussId = weiboDiscussId;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(String url, int code, String content) {
        CommunityCallbacks.PublishDiscussListener listener =
                NotificationCenter.INSTANCE.getObserver(CommunityCallbacks.PublishDiscussListener.class);
        JSONObject data = QueryDiscussCallback.dataOf(content);
        if (data == null) {
            listener.onPublishDiscussFail(type, QueryDiscussCallback.messageOf(model, content));
            return;
        }
        if (type == 10) {
            CommunityModel.increaseRequestCount(model);
        } else if (type == 12 && model.getRequestCount() > 0) {
            CommunityModel.decreaseRequestCount(model);
        }
        DiscussInfo target = (DiscussInfo) CommunityModel.getDiscussMap(model).get(Long.valueOf(weiboDiscussId));
        if (target != null && data.has("targetCommentCount")) {
            target.setCommentCount(data.optLong("targetCommentCount"));
        }
        listener.onPublishDiscussSuccess(type, data.optBoolean("targetDeleted"));
    }
}
