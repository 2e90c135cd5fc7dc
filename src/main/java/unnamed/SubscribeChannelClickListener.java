/*
 * Handles a tap on a subscribed-channel row by recording the channel as the live-tab's current
 * info and then joining it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.yy.a.fe.activity.profile.SubcribeChannelActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.model.util.Parser;

public class SubscribeChannelClickListener implements AdapterView.OnItemClickListener {
    final SubcribeChannelActivity activity;

    public SubscribeChannelClickListener(SubcribeChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View v, int position, long id) {
        Parser.ChannelInfo channelInfo = SubcribeChannelActivity.getChannelAdapter(activity).getItem(position);
        // Rows without channel info or with channel id 0 are ignored, so nothing is recorded or
        // joined.
        if(channelInfo == null || channelInfo.channelId == 0L){
            return;
        }

        // 进入频道统计
        ChannelJoinRequest request = new ChannelJoinRequest();
        request.parentId = "mgold";
        // The channel id serves as both sid and ssid, the same pair passed to joinChannel below.
        request.sid = channelInfo.channelId;
        request.ssid = channelInfo.channelId;
        FEAppModel.INSTANCE.getLiveTabManager().setCurrentInfo(request);

        Navigator.joinChannel(SubcribeChannelActivity.getSubscribedContext(activity), channelInfo.channelId, channelInfo.channelId, null, "enter_channel_from_subcribe");
    }
}
