/*
 * Handler for ChannelDiscipleFragment with two message codes. Code 1 hides the no-disciple layout,
 * the grid and the loading view, and shows the retry layout. Code 2 asks the fragment to start
 * requesting data again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.yy.a.fe.activity.channel.ChannelDiscipleFragment;

public class DiscipleHandler extends Handler {
	final ChannelDiscipleFragment fragment;

	public DiscipleHandler(ChannelDiscipleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

		case 1: {
			ChannelDiscipleFragment.getNoDiscipleLayout(fragment).setVisibility(View.GONE);
			ChannelDiscipleFragment.getDiscipleGrid(fragment).setVisibility(View.GONE);
			ChannelDiscipleFragment.getLoadingView(fragment).setVisibility(View.GONE);
			ChannelDiscipleFragment.getRetryLayout(fragment).setVisibility(View.VISIBLE);
			break;
		}

		// DiscipleRefreshListener posts this code.
		case 2: {
			fragment.onStartRequestData();
			break;
		}
		}
	}

}
