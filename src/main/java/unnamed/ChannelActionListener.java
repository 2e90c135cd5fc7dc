/*
 * Click listener that passes each click on its view to ChannelActivity.toggleSubscribeStateOf for
 * the activity given at construction.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.channel.ChannelActivity;

public class ChannelActionListener implements View.OnClickListener {
	final ChannelActivity activity;

	public ChannelActionListener(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ChannelActivity.toggleSubscribeStateOf(activity);
	}
}
