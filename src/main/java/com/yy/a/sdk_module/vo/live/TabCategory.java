/*
 * Tab categories, each tied to a lowercase string key that can be looked up in either direction.
 */
package com.yy.a.sdk_module.vo.live;

public enum TabCategory {
  ALL("all"),
  STOCK("stock"),
  GOLD("gold"),
  EXTRA("extra"),
  MGOLD("mgold"),
  MSTOCK("mstock"),
  MEXTRA("mextra"),
  MMORE("mmore");

  private String value;

  TabCategory(String value) {
    this.value = value;
  }

  public String getValue() {
    return this.value;
  }

  /**
   * Matching ignores case, so "Stock" gives STOCK. A null or unknown string gives null.
   */
  public static TabCategory fromValue(String val) {
    for (TabCategory tabCategory : values()) {
      if (tabCategory.getValue().equalsIgnoreCase(val)) {
        return tabCategory;
      }
    }

    return null;
  }
}
