/*
 * Joins a live channel when a main-page cell is clicked. It hides the soft keyboard and stores the
 * channel's ssid, sid and the request itself as the live tab manager's current selection. It then
 * notifies mic-speaker observers with an empty string and navigates to the channel, tagging the
 * join source as "join_channel_from_live".
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yy.a.fe.model.app.FEAppModel;
import com.yy.androidlib.util.notification.NotificationCenter;

class LiveCellClickListener implements View.OnClickListener{
    final MainPageExpandableAdapter owner;
    final ViewGroup parent;
    final View nameView;
    final ChannelJoinRequest child;

    LiveCellClickListener(MainPageExpandableAdapter owner, ViewGroup parent, View nameView, ChannelJoinRequest child) {
        this.owner = owner;
        this.parent = parent;
        this.nameView = nameView;
        this.child = child;
    }

    @Override
    public void onClick(View view) {
        InputMethodUtil.hideSoftInput(parent.getContext(), nameView);
        FEAppModel.INSTANCE.getLiveTabManager().setSsid(child.ssid);
        FEAppModel.INSTANCE.getLiveTabManager().setSid(child.sid);
        FEAppModel.INSTANCE.getLiveTabManager().setCurrentInfo(child);
        NotificationCenter.INSTANCE.getObserver(ChannelListeners.MicSpeakerChangeListener.class).onMicSpeakerChange("");
        Navigator.joinChannel(parent.getContext(), child.sid, child.ssid, null, "join_channel_from_live");
    }
}
