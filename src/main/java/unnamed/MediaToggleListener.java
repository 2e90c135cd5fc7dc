/*
 * Click listener that hides the fragment's toolbars when the top toolbar is shown and shows them
 * otherwise. isShown also requires every ancestor view to be visible.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.channel.ChannelMediaFragment;

public class MediaToggleListener implements View.OnClickListener {
	final ChannelMediaFragment fragment;

	public MediaToggleListener(ChannelMediaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (ChannelMediaFragment.getTopToolbarOf(fragment).isShown()) {
			fragment.hideToolbars();
		} else {
			fragment.showToolbars();
		}
	}

}
