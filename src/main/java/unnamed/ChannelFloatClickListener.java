package unnamed;

import android.view.View;

import com.yy.a.fe.activity.live.BaseLiveFragment;
import com.yy.a.sdk_module.model.channel.ChannelModel;

/** The floating bar of the channel the user is in opens that channel again */
public class ChannelFloatClickListener implements View.OnClickListener {
    final BaseLiveFragment fragment;

    public ChannelFloatClickListener(BaseLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ChannelModel model = BaseModel.getModel(ChannelModel.class);
        if (model.getSid() != 0) {
            AwardNavigator.openChannel(fragment.getActivity(), model.getSid(), model.getSubSid(), null, "join_channel_from_float");
        }
    }
}
