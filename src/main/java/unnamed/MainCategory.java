/*
 * Parses the top-level tab list from a JSON object whose "data" array holds one object per tab.
 * Each tab takes its display name from TabInfo.nameForTab. Its live rooms come from
 * ChannelJoinRequest.parseLiveList, read from the same tab object. The result list is ordered as
 * received, except that a "mstock" tab is moved to the front.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** 顶层标签 */
public class MainCategory implements Serializable {
    public String parentId; // pId

    public String tabId; // tabId

    public String listName;

    public List<ChannelJoinRequest> lives;

    public String tabName;

    public static MainCategory parseCategory(JSONObject map) {
        MainCategory tab = new MainCategory();
        tab.parentId = map.optString("pId");
        if (tab.parentId == null) {
            tab.parentId = "0";
        }
        tab.tabId = map.optString("tabId");
        // An unrecognised tabId gives null here, and so a null listName and tabName.
        tab.listName = TabInfo.nameForTab(tab.tabId);
        tab.tabName = tab.listName;
        // Passes this tab's id so every parsed room gets it as its parentId.
        tab.lives = ChannelJoinRequest.parseLiveList(map, tab.tabId);
        return tab;
    }

    public static List<MainCategory> parseCategories(JSONObject data) {
        List<MainCategory> categoryList = new ArrayList<MainCategory>();
        try {
            JSONArray tabsArray = data.optJSONArray("data");
            Logger2.verbose("", "tabsArray length %s", tabsArray.length());
            for (int i = 0; i < tabsArray.length(); i++) {
                JSONObject tabObj = tabsArray.optJSONObject(i);
                MainCategory category = parseCategory(tabObj);
                // mstock tab始终排在第一个位置
                if ("mstock".equals(category.tabId)) {
                    categoryList.add(0, category);
                } else {
                    categoryList.add(category);
                }
            }
        } catch (Exception e) {
            // Any exception, including a missing "data" array, is logged, and the tabs parsed so
            // far are returned.
            Logger2.error(TabInfo.class, "parse error %s", data, e);
        }
        return categoryList;
    }

    @Override
    public String toString() {
        return "MainCategory{" +
                "pId=" + parentId +
                ", tabId=" + tabId +
                ", listName='" + listName + '\'' +
                ", lives=" + lives +
                ", tabName='" + tabName + '\'' +
                '}';
    }

}
