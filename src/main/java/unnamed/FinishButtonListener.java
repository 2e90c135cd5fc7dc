/*
 * Click listener that finishes the ChannelActivity passed at construction whenever its view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.channel.ChannelActivity;

public class FinishButtonListener implements View.OnClickListener {
	final ChannelActivity activity;

	public FinishButtonListener(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
