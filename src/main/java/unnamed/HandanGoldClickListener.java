/*
 * Joins the channel of the handan item shown in the activity. showId serves as both sid and ssid;
 * it is stored as the live tab's current info under parent "mgold" before the join, which is
 * tagged as coming from the handan detail.
 */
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
        ChannelJoinRequest live = new ChannelJoinRequest();
        live.parentId = "mgold";
        live.sid = HandanActivity.infoOf(activity).showId;
        live.ssid = HandanActivity.infoOf(activity).showId;
        FEAppModel.INSTANCE.getLiveTabManager().setCurrentInfo(live);
        Navigator.joinChannel(HandanActivity.activityOf(activity), HandanActivity.infoOf(activity).showId,
                HandanActivity.infoOf(activity).showId,
                null, "enter_channel_from_handan_detail");
    }
}
