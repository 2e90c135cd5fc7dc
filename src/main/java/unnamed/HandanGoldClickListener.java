package unnamed;

import android.view.View;

import com.yy.a.fe.activity.handan.HandanActivity;
import com.yy.a.fe.model.app.FEAppModel;

public class HandanGoldClickListener implements View.OnClickListener {

    final HandanActivity activity;

    public HandanGoldClickListener(HandanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Live live = new Live();
        live.parentId = "mgold";
        live.sid = HandanActivity.getInfo(activity).channelId;
        live.ssid = HandanActivity.getInfo(activity).channelId;
        FEAppModel.INSTANCE.getLiveModel().setCurrentLive(live);
        Navigator.joinChannel(HandanActivity.getActivity(activity), HandanActivity.getInfo(activity).channelId,
                HandanActivity.getInfo(activity).channelId,
                null, "enter_channel_from_handan_detail");
    }
}
