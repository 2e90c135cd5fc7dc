/*
 * Joins the tapped channel. It reads the adapter item at the tapped position and records it as the
 * live tab's current info under parent "mgold". It then joins using the channel id as both sid and
 * subSid.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.yy.a.fe.activity.handan.HandanFragment;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.model.util.Parser;

public class HandanChannelItemClickListener implements AdapterView.OnItemClickListener {

    final HandanFragment fragment;

    public HandanChannelItemClickListener(HandanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Parser.ChannelInfo item = HandanFragment.channelAdapterOf(fragment).getItem(i);
        // Null items and items with channel id 0 are ignored, so nothing is recorded or joined.
        if (item != null && item.channelId != 0) {
            ChannelJoinRequest live = new ChannelJoinRequest();
            live.parentId = "mgold";
            live.sid = item.channelId;
            live.ssid = item.channelId;
            FEAppModel.INSTANCE.getLiveTabManager().setCurrentInfo(live);
            Navigator.joinChannel(fragment.getHostActivity(), item.channelId, item.channelId, null, "");
        }
    }
}
