package unnamed;

import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONArray;
import org.json.JSONObject;

/** Answer of getDiscussDetail: the discussion with its hot comments and a page of its newest ones, or that it is gone. */
public class DiscussDetailCallback implements HttpClient2.HttpCallback {
    private final CommunityModel model;
    private final int commentStartIndex;

    public DiscussDetailCallback(CommunityModel model, int commentStartIndex) {
        this.model = model;
        this.commentStartIndex = commentStartIndex;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(String url, int code, String content) {
        CommunityCallbacks.GetDiscussDetail listener =
                NotificationCenter.INSTANCE.getObserver(CommunityCallbacks.GetDiscussDetail.class);
        JSONObject data = QueryDiscussCallback.dataOf(content);
        if (data == null) {
            listener.onGetDiscussDetailFail(QueryDiscussCallback.messageOf(model, content));
            return;
        }
        JSONObject json = data.optJSONObject("discuss");
        if (json == null) {
            listener.onGetDiscussDetailSuccess(true, null, commentStartIndex, 0);
            return;
        }
        CommentData discuss = CommentData.fromJson(json);
        JSONArray hot = data.optJSONArray("hotCommentList");
        JSONArray comments = data.optJSONArray("commentList");
        discuss.hotCommentList = CommentData.fromJson(hot);
        discuss.commentList = CommentData.fromJson(comments);
        CommunityModel.getDiscussMap(model).put(Long.valueOf(discuss.id), DiscussInfo.fromJson(json));
        QueryDiscussCallback.keep(model, hot);
        QueryDiscussCallback.keep(model, comments);
        listener.onGetDiscussDetailSuccess(false, discuss, commentStartIndex, data.optInt("commentCount"));
    }
}
