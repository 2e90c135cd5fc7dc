/*
 * Click listener that passes each click to ChannelActivity.toggleFullScreenModeOf for the activity
 * given at construction.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.channel.ChannelActivity;

public class ChannelShareListener implements View.OnClickListener {
	final ChannelActivity activity;

	public ChannelShareListener(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ChannelActivity.toggleFullScreenModeOf(activity);
	}

}
