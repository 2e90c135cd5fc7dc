/*
 * Click listener whose every click calls ChannelActivity.exitChannelOf on the activity given at
 * construction.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.channel.ChannelActivity;

public class ChannelRefreshListener implements View.OnClickListener {
	final ChannelActivity activity;

	public ChannelRefreshListener(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ChannelActivity.exitChannelOf(activity);
	}

}
