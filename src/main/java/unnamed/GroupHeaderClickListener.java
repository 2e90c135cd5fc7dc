/*
 * Switches the live tab pager when a main-page group header is clicked. It maps the group's tab id
 * "mstock" to page 1, "mgold" to page 2 and "mextra" to page 3, scrolling smoothly, and does
 * nothing for any other id.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.model.app.FEAppModel;

class GroupHeaderClickListener implements View.OnClickListener {
    final MainPageExpandableAdapter owner;
    final MainCategory group;

    GroupHeaderClickListener(MainPageExpandableAdapter owner, MainCategory group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        TabInfo tab = TabInfo.fromCategory(group);
        //去证券
        if ("mstock".equals(tab.tabId)) {
            FEAppModel.INSTANCE.getLiveTabManager().getViewPager().setCurrentItem(1, true);
        }
        //去黄金
        if ("mgold".equals(tab.tabId)) {
            FEAppModel.INSTANCE.getLiveTabManager().getViewPager().setCurrentItem(2, true);
        }
        if ("mextra".equals(tab.tabId)) {
            FEAppModel.INSTANCE.getLiveTabManager().getViewPager().setCurrentItem(3, true);
        }
    }
}
