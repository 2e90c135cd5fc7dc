package unnamed;

import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/** Answer of getStrategyDiscuss: a page of one of a strategy's lists (everyone's, the teacher's, mine) and the counts of all three. */
public class StrategyDiscussCallback implements HttpClient2.HttpCallback {
    private final CommunityModel model;
    private final int requestType;
    private final int startIndex;
    private final String from;

    public StrategyDiscussCallback(CommunityModel model, int requestType, int startIndex, String from) {
        this.model = model;
        this.requestType = requestType;
        this.startIndex = startIndex;
        this.from = from;
    }

    @Override
    public void onResult(String url, int code, String content) {
        CommunityCallbacks.StrategyDiscussListener listener =
                NotificationCenter.INSTANCE.getObserver(CommunityCallbacks.StrategyDiscussListener.class);
        JSONObject data = QueryDiscussCallback.dataOf(content);
        if (data == null) {
            listener.onGetDiscussFail(QueryDiscussCallback.messageOf(model, content), requestType);
            return;
        }
        JSONArray array = data.optJSONArray("discussList");
        QueryDiscussCallback.keep(model, array);
        List<CommentData> comments = CommentData.fromJson(array);
        if (comments.isEmpty() && startIndex == 0) {
            listener.onGetDiscussEmpty(requestType);
        } else {
            listener.onGetDiscussSuccess(comments, data.optInt("squareDiscussCount"), data.optInt("teacherDiscussCount"),
                    data.optInt("myDiscussCount"), startIndex, comments.size(), requestType, from);
        }
    }
}
