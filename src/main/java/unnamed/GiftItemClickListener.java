/*
 * Marks one gift cell as selected when it is clicked. It walks every cell the adapter has
 * registered in viewMap, shows the selection tag on the cell whose name view matches this
 * listener's, and hides the tag on all others. It then sends the clicked gift's type to the
 * gift-select observers.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.R;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.Iterator;
import java.util.Map;

class GiftItemClickListener implements View.OnClickListener {
    final GiftPagerAdapter owner;
    final View itemView;
    View nameView;
    final GiftMessage gift;

    GiftItemClickListener(GiftPagerAdapter owner, View itemView, GiftMessage gift) {
        this.owner = owner;
        this.itemView = itemView;
        this.gift = gift;
        // The name view is looked up once at construction, and onClick uses it as this cell's
        // identity when comparing against every registered cell.
        this.nameView = itemView.findViewById(R.id.tv_gift_name);
    }

    @Override
    public void onClick(View view) {
        Iterator iter = owner.viewMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            View viewTemp = (View) entry.getValue();
            View nameView_temp = viewTemp.findViewById(R.id.tv_gift_name);
            if (nameView_temp.toString() != null) {
                // Cells are matched by the string form of their name views, so the select event
                // fires inside the loop once for each matching cell, and no event is sent if none
                // matches.
                if (nameView_temp.toString().equals(nameView.toString())) {
                    viewTemp.findViewById(R.id.iv_selected_tag).setVisibility(View.VISIBLE);
                    NotificationCenter.INSTANCE.getObserver(GiftListeners.GiftSelectListener.class).onGiftSelectEvent(gift.giftType);
                } else {
                    viewTemp.findViewById(R.id.iv_selected_tag).setVisibility(View.GONE);
                }
            }
        }
    }
}
