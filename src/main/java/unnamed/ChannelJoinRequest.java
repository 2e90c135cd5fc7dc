/*
 * Models one live room entry parsed from server JSON, with counts, names, a cover URL, a tag and a
 * group of long ids. parseLiveList names the array key and hands off to parseTabLives.
 * parseTabLives walks the array and builds each entry with parseLive. It then stamps the caller's
 * tab id into parentId. The objects are Serializable, so they can be stored or passed whole along
 * with the MainCategory that holds them.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 直播间数据
 */
public class ChannelJoinRequest implements Serializable {
    // 父频道ID
    // pId
    public String parentId;

    /**
     * Tab id as read from the entry's own "tabId" key; parseTabLives leaves it as sent, unlike
     * parentId.
     */
    public String tabId;

    // sid
    public long sid;

    // ssid
    public long ssid;

    // asid
    public long asid;

    //  观看人数
    // users
    public int userCount;

    // 直播时长
    public int liveTime;

    // 房间名
    public String liveName;

    // 直播间封面地址
    // thumb
    public String thumbUrl;

    /**
     * Filled from the JSON key "tag", not "textTag".
     */
    public String textTag;

    /**
     * Reads each field with org.json's opt getters, so a missing key gives "" for strings and 0
     * for numbers rather than an exception. For example, an object with only {"sid":5} yields sid
     * 5, users 0 and liveName "".
     */
    public static ChannelJoinRequest parseLive(JSONObject map) {
        ChannelJoinRequest join = new ChannelJoinRequest();
        join.parentId = map.optString("pId");
        join.tabId = map.optString("tabId");
        join.liveName = map.optString("liveName");
        join.sid = map.optLong("sid");
        join.asid = map.optLong("asid");
        join.ssid = map.optLong("ssid");
        join.userCount = map.optInt("users");
        join.liveTime = map.optInt("liveTime");
        join.thumbUrl = map.optString("thumb");
        join.textTag = map.optString("tag");
        return join;
    }

    @Override
    public String toString() {
        return "Live{" +
                "pId='" + parentId + '\'' +
                ", tabId='" + tabId + '\'' +
                ", sid=" + sid +
                ", ssid=" + ssid +
                ", asid=" + asid +
                ", userCount=" + userCount +
                ", liveTime=" + liveTime +
                ", liveName='" + liveName + '\'' +
                ", thumb='" + thumbUrl + '\'' +
                ", textTag='" + textTag + '\'' +
                '}';
    }

    /** 解析直播列表数据 */
    public static List<ChannelJoinRequest> parseLiveList(JSONObject data, String tabId) {
        return parseTabLives(data, "liveList", tabId);
    }

    /**
     * Returns an empty list when the key is absent. If any element fails to parse, the exception
     * is caught and logged, and the entries built before it are still returned.
     */
    protected static List<ChannelJoinRequest> parseTabLives(JSONObject data, String lives, String tabId) {
        List<ChannelJoinRequest> liveList = new ArrayList<ChannelJoinRequest>();
        try {
            JSONArray liveArray = data.optJSONArray(lives);
            if (liveArray != null) {
                Logger2.verbose("", "tabsArray length %s", liveArray.length());
                for (int i = 0; i < liveArray.length(); i++) {
                    JSONObject liveObj = liveArray.optJSONObject(i);
                    ChannelJoinRequest channelJoinRequest = parseLive(liveObj);
                    // Overwrites the "pId" that parseLive just read, so each entry in a tab's list
                    // points at the tab being parsed rather than at the value in the entry JSON.
                    channelJoinRequest.parentId = tabId;
                    liveList.add(channelJoinRequest);
                }
            }
        } catch (Exception e) {
            Logger2.error(TabInfo.class, "parse error %s", data, e);
        }
        return liveList;
    }

}
