/*
 * When the handan model delivers channel info, the list is passed to the fragment's channel
 * adapter through setData.
 */
package unnamed;

import com.yy.a.fe.activity.handan.HandanFragment;
import com.yy.a.fe.model.handan.HandanModel;
import com.yy.a.model.util.Parser;

import java.util.List;

public class HandanChannelInfoListener implements HandanModel.ChannelInfoListener {

    final HandanFragment fragment;

    public HandanChannelInfoListener(HandanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChannelInfo(List<Parser.ChannelInfo> channels) {
        HandanFragment.channelAdapterOf(fragment).setData(channels);
    }
}
