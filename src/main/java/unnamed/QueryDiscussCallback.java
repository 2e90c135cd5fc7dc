package unnamed;

import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.community.CommunityModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the feed service's getDiscuss: keeps what it says of each discussion in the model and hands the list to
 * the query's own callback. Also reads the feed service's answers for the other community callbacks:
 * {"data":{"code":1,...}}, code 1 being success, else "message" says why.
 */
public class QueryDiscussCallback implements HttpClient2.HttpCallback {
    private final CommunityModel model;
    private final CommunityModel.DiscussCallback callback;

    public QueryDiscussCallback(CommunityModel model, CommunityModel.DiscussCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = dataOf(content);
        if (data == null) {
            callback.onQueryDiscussFailed(messageOf(model, content));
            return;
        }
        JSONArray list = data.optJSONArray("discussList");
        keep(model, list);
        callback.onDiscussAck(data.optInt("code"), data.optInt("startIndex"), CommentData.fromJson(list));
    }

    /** the data of a successful answer, else null */
    static JSONObject dataOf(String content) {
        if (content == null) {
            return null;
        }
        try {
            JSONObject data = new JSONObject(content).optJSONObject("data");
            return data != null && data.optInt("code") == 1 ? data : null;
        } catch (JSONException e) {
            Logger2.error("QueryDiscussCallback", "bad answer %s", content);
            return null;
        }
    }

    /** why a request failed: the service's message, or no network */
    static String messageOf(CommunityModel model, String content) {
        if (content != null) {
            try {
                JSONObject data = new JSONObject(content).optJSONObject("data");
                if (data != null && data.optString("message", "").length() > 0) {
                    return data.optString("message");
                }
            } catch (JSONException ignored) {
            }
        }
        return CommunityModel.resolveMessage(model, R.string.network_error, new Object[0]);
    }

    /** keeps the counts of each discussion of the list */
    @SuppressWarnings("unchecked")
    static void keep(CommunityModel model, JSONArray list) {
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject json = list.optJSONObject(i);
            if (json != null) {
                CommunityModel.getDiscussMap(model).put(Long.valueOf(json.optLong("weiboDiscussId")),
                        DiscussInfo.fromJson(json));
            }
        }
    }
}
