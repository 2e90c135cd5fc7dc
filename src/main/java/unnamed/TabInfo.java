/*
 * Describes a navigation tab identified by the pair of parentId and tabId. That pair drives both
 * equality and hashing, so tabs with the same pair match in sets and maps whatever their name or
 * icon. The class supplies a fixed default tab list, converts a MainCategory into a tab, and maps
 * known tab ids to display names for MainCategory parsing.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Tab标签 */
public class TabInfo implements Serializable {
    public String parentId;
    public String tabId;
    public String name;
    public String iconUrl;

    public List<TabInfo> subTabs;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TabInfo)) return false;
        TabInfo tab = (TabInfo) o;
        return parentId.equals(tab.parentId) && tabId.equals(tab.tabId);
    }

    @Override
    public int hashCode() {
        // Hashes the concatenation, so parentId "0" with tabId "all" hashes as "0all". Equal tabs
        // always have equal pairs and so equal hashes.
        return (parentId + tabId).hashCode();
    }

    /**
     * Returns a new list of four root-level tabs, each with parentId "0" and an empty subTabs
     * list, so callers can modify it freely.
     */
    public static List<TabInfo> defaultTabs() {
        List<TabInfo> defaultTabs = new ArrayList<TabInfo>();
        TabInfo all = new TabInfo();
        all.name = "推荐";
        all.parentId = "0";
        all.tabId = "all";
        all.subTabs = new ArrayList<TabInfo>();
        defaultTabs.add(all);

        TabInfo stock = new TabInfo();
        stock.name = "股票";
        stock.parentId = "0";
        stock.tabId = "stock";
        stock.subTabs = new ArrayList<TabInfo>();
        defaultTabs.add(stock);

        TabInfo gold = new TabInfo();
        gold.name = "贵金属";
        gold.parentId = "0";
        gold.tabId = "gold";
        gold.subTabs = new ArrayList<TabInfo>();
        defaultTabs.add(gold);

        TabInfo extra = new TabInfo();
        extra.name = "期货外汇";
        extra.parentId = "0";
        extra.tabId = "extra";
        extra.subTabs = new ArrayList<TabInfo>();
        defaultTabs.add(extra);
        return defaultTabs;
    }

    /**
     * Copies only the identity and name; iconUrl and subTabs stay null.
     */
    public static TabInfo fromCategory(MainCategory category) {
        TabInfo tab = new TabInfo();
        tab.parentId = category.parentId;
        tab.tabId = category.tabId;
        tab.name = category.tabName;
        return tab;
    }

    @Override
    public String toString() {
        return "Tab{" +
                "iconUrl='" + iconUrl + '\'' +
                ", name='" + name + '\'' +
                ", tabId=" + tabId +
                ", pId=" + parentId +
                ", subTabs=" + subTabs +
                '}';
    }

    /**
     * Ids with an "m" prefix share the name of their plain counterpart; for example, "mgold" and
     * "gold" both give the precious-metals label. "mmore" has its own label, and any other id, or
     * null, returns null.
     */
    public static String nameForTab(String tabId) {
        if ("all".equals(tabId)) {
            return "推荐";
        } else if ("stock".equals(tabId) || "mstock".equals(tabId)) {
            return "股票";
        } else if ("gold".equals(tabId) || "mgold".equals(tabId)) {
            return "贵金属";
        } else if ("extra".equals(tabId) || "mextra".equals(tabId)) {
            return "期货外汇";
        } else if ("mmore".equals(tabId)) {
            return "更多精彩";
        }
        return null;
    }
}
