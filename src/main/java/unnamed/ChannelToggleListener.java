/*
 * Click listener that forwards each click to ChannelActivity.toggleTeacherFocusStateOf for the
 * activity supplied at construction.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.channel.ChannelActivity;

public class ChannelToggleListener implements View.OnClickListener {
	final ChannelActivity activity;

	public ChannelToggleListener(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ChannelActivity.toggleTeacherFocusStateOf(activity);
	}
}
