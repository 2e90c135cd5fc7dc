/*
 * Receives channel info from the model and hands the list to the activity's channel adapter,
 * replacing what the tab list shows.
 */
package unnamed;

import com.yy.a.fe.activity.handan.HandanListActivity;
import com.yy.a.fe.model.handan.HandanModel;
import com.yy.a.model.util.Parser;

import java.util.List;

public class HandanChannelInfoListener2 implements HandanModel.ChannelInfoListener {

    final HandanListActivity activity;

    public HandanChannelInfoListener2(HandanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChannelInfo(List<Parser.ChannelInfo> list) {
        HandanListActivity.channelAdapterOf(activity).setItems(list);
    }
}
