package unnamed;

import org.json.JSONObject;

/**
 * 老师（财经名家）资料：finance-api getGuruList 的 guruList 项、social-api 关注列表项。
 */
public class GuruInfo {
    public long uid;
    public String nickName = "";
    public String headUrl = "";
    public String certNo = "";
    public String goodAt = "";
    public long belongTo;
    public boolean liveOn;
    public int rank;
    protected long liveSid = -1;
    protected long liveSsid = -1;

    public GuruInfo() {
    }

    public GuruInfo(JSONObject json) {
        update(json);
    }

    public void update(JSONObject json) {
        if (json == null) {
            return;
        }
        uid = json.optLong("uid", uid);
        nickName = json.optString("nickName", nickName);
        headUrl = json.optString("headUrl", headUrl);
        certNo = json.optString("certNo", certNo);
        goodAt = json.optString("goodAt", goodAt);
        belongTo = json.optLong("belongTo", belongTo);
        liveOn = json.optBoolean("liveOn", liveOn);
        rank = json.optInt("rank", rank);
        liveSid = json.optLong("liveSid", liveSid);
        liveSsid = json.optLong("liveSsid", liveSsid);
    }

    /** 开播频道，未开播为 -1 */
    public long getLiveSid() {
        return liveOn ? liveSid : -1;
    }

    public long getLiveSsid() {
        return liveOn ? liveSsid : -1;
    }
}
