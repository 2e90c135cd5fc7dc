package unnamed;

import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.androidlib.util.notification.NotificationCenter;

/** Answer of deleteDiscuss: the model forgets the discussion, the screens take it out of their lists. */
public class DeleteDiscussCallback implements HttpClient2.HttpCallback {
    private final CommunityModel model;
    private final long weiboDiscussId;
    private final long discussCode;

    public DeleteDiscussCallback(CommunityModel model, long weiboDiscussId, long discussCode) {
        this.model = model;
        this.weiboDiscussId = weiboDiscussId;
        this.discussCode = discussCode;
    }

    @Override
    public void onResult(String url, int code, String content) {
        CommunityCallbacks.DelDiscussListener listener =
                NotificationCenter.INSTANCE.getObserver(CommunityCallbacks.DelDiscussListener.class);
        if (QueryDiscussCallback.dataOf(content) == null) {
            listener.onDelDiscussFailed(QueryDiscussCallback.messageOf(model, content));
            return;
        }
        CommunityModel.getDiscussMap(model).remove(Long.valueOf(weiboDiscussId));
        listener.onDelDiscussSuccess(weiboDiscussId, discussCode);
    }
}
