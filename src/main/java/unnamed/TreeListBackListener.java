/*
 * Click listener that finishes the ChannelTreeListActivity given at construction on each click of
 * its view.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.channel.ChannelTreeListActivity;

public class TreeListBackListener implements View.OnClickListener {
	final ChannelTreeListActivity activity;

	public TreeListBackListener(ChannelTreeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
