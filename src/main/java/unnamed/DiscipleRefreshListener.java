/*
 * Click listener that posts a message with code 2 to the fragment's handler. DiscipleHandler
 * treats code 2 as a request to reload data.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.yy.a.fe.activity.channel.ChannelDiscipleFragment;

public class DiscipleRefreshListener implements View.OnClickListener {
	final ChannelDiscipleFragment fragment;

	public DiscipleRefreshListener(ChannelDiscipleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Message msg = ChannelDiscipleFragment.getHandler(fragment).obtainMessage();
		msg.what = 2;
		ChannelDiscipleFragment.getHandler(fragment).sendMessage(msg);
	}

}
