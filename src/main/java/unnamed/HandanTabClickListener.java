/*
 * Joins the channel tapped in the tab list. It records a ChannelJoinRequest with fixed parent and
 * tab ids on the live tab manager, then asks the navigator to join.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.yy.a.fe.activity.handan.HandanListActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.model.util.Parser;

public class HandanTabClickListener implements AdapterView.OnItemClickListener {

    final HandanListActivity activity;

    public HandanTabClickListener(HandanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        Parser.ChannelInfo item = HandanListActivity.channelAdapterOf(activity).getItem(i);
        // Rows with no item or channelId 0 are ignored.
        if (item != null && item.channelId != 0) {
            ChannelJoinRequest live = new ChannelJoinRequest();
            live.parentId = "mgold";
            live.tabId = "gold";
            // The channel id fills both sid and ssid; for channelId 12345 both are 12345, matching
            // the join call below.
            live.sid = item.channelId;
            live.ssid = item.channelId;
            // The current info is set before joining, so code run by the join can read it.
            FEAppModel.INSTANCE.getLiveTabManager().setCurrentInfo(live);
            Navigator.joinChannel(activity, item.channelId, item.channelId, null, "channel_handan_tab");
        }
    }
}
